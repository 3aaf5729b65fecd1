/*
 * Keeps references to the ten views of the item_set_inventory layout for data binding, and offers
 * static factories that inflate the layout or attach to an inflated view. The class only holds
 * references, which a concrete subclass supplies through the constructor. Each public inflate and
 * bind method forwards the default binding component to a deprecated overload, which passes the
 * item_set_inventory layout id to ViewDataBinding.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.elrotia.seller.R;

public abstract class ItemSetInventoryBinding extends ViewDataBinding {

    @NonNull
    public final EditText etNonFbkAvaliable;

    @NonNull
    public final EditText etWarningInventory;

    @NonNull
    public final LinearLayout llFbkInventory;

    @NonNull
    public final SwitchMaterial switchStatus;

    @NonNull
    public final TextView tvBracketsRight;

    @NonNull
    public final TextView tvFbkAvaliable;

    @NonNull
    public final TextView tvFbkTotal;

    @NonNull
    public final TextView tvLabelTitle;

    @NonNull
    public final TextView tvNoFbkName;

    @NonNull
    public final TextView tvNoFbkTotal;

    /**
     * Each argument is stored into the field at the same position, so callers must keep this exact
     * order. _localFieldCount sets how many observable fields the base class tracks.
     */
    protected ItemSetInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etNonFbkAvaliable, EditText etWarningInventory, LinearLayout llFbkInventory,
            SwitchMaterial switchStatus, TextView tvBracketsRight, TextView tvFbkAvaliable,
            TextView tvFbkTotal, TextView tvLabelTitle, TextView tvNoFbkName,
            TextView tvNoFbkTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNonFbkAvaliable = etNonFbkAvaliable;
        this.etWarningInventory = etWarningInventory;
        this.llFbkInventory = llFbkInventory;
        this.switchStatus = switchStatus;
        this.tvBracketsRight = tvBracketsRight;
        this.tvFbkAvaliable = tvFbkAvaliable;
        this.tvFbkTotal = tvFbkTotal;
        this.tvLabelTitle = tvLabelTitle;
        this.tvNoFbkName = tvNoFbkName;
        this.tvNoFbkTotal = tvNoFbkTotal;
    }

    @NonNull
    public static ItemSetInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSetInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root, which then must be non-null.
        return ViewDataBinding.<ItemSetInventoryBinding>inflateInternal(inflater, R.layout.item_set_inventory, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSetInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached view via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSetInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root gets no container layout parameters until a caller adds it.
        return ViewDataBinding.<ItemSetInventoryBinding>inflateInternal(inflater, R.layout.item_set_inventory, null, false, component);
    }

    public static ItemSetInventoryBinding bind(@NonNull View view) {
        // For binding a view that was inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSetInventoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_set_inventory.
        return (ItemSetInventoryBinding)bind(component, view, R.layout.item_set_inventory);
    }
}
