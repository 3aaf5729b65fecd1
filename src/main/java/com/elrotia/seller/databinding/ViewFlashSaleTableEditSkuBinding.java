/*
 * Declares the data-binding handle for the view_flash_sale_table_edit_sku layout: a checkbox, two
 * EditTexts for inventory and price, and three TextViews, all supplied by a concrete subclass. The
 * public overloads without a component read DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding's inflateInternal or bind,
 * which create the concrete binding for that layout.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ViewFlashSaleTableEditSkuBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbCustomTitle;

    @NonNull
    public final EditText etInventory;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final TextView tbItemEventInventory;

    @NonNull
    public final TextView tbItemEventPrice;

    @NonNull
    public final TextView tbItemSku;

    /**
     * Views arrive in this parameter order from the subclass, which takes each from a fixed slot
     * of its bindings array. Reordering the parameters here must be matched in that constructor
     * call.
     */
    protected ViewFlashSaleTableEditSkuBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatCheckBox cbCustomTitle, EditText etInventory,
            EditText etPrice, TextView tbItemEventInventory, TextView tbItemEventPrice,
            TextView tbItemSku) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCustomTitle = cbCustomTitle;
        this.etInventory = etInventory;
        this.etPrice = etPrice;
        this.tbItemEventInventory = tbItemEventInventory;
        this.tbItemEventPrice = tbItemEventPrice;
        this.tbItemSku = tbItemSku;
    }

    @NonNull
    public static ViewFlashSaleTableEditSkuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With the default component, any DataBindingComponent set globally through
        // DataBindingUtil applies. It is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_flash_sale_table_edit_sku, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewFlashSaleTableEditSkuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates with the given root and attach flag and then binds. The
        // annotation allows a null component.
        return ViewDataBinding.<ViewFlashSaleTableEditSkuBinding>inflateInternal(inflater, R.layout.view_flash_sale_table_edit_sku, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFlashSaleTableEditSkuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_flash_sale_table_edit_sku, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewFlashSaleTableEditSkuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attach set to false leaves the view detached and without parent layout
        // params.
        return ViewDataBinding.<ViewFlashSaleTableEditSkuBinding>inflateInternal(inflater, R.layout.view_flash_sale_table_edit_sku, null, false, component);
    }

    public static ViewFlashSaleTableEditSkuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewFlashSaleTableEditSkuBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited bind returns the binding for this layout id. The cast expects the view to
        // come from view_flash_sale_table_edit_sku.
        return (ViewFlashSaleTableEditSkuBinding)bind(component, view, R.layout.view_flash_sale_table_edit_sku);
    }
}
