/*
 * Holds typed references to the six widgets of the item_product_goods layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_product_goods, so the object returned is the concrete binding the library
 * registers for that layout. Callers then read the public final fields instead of looking views up
 * by id.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;
import com.elrotia.widgets.materialratingbar.MaterialRatingBar;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemProductGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoodsImage;
    @NonNull
    public final MaterialRatingBar rb;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPriceHint;
    @NonNull
    public final TextView tvGoodsPriceValue;
    @NonNull
    public final TextView tvGoodsSend;

    // Receives widgets that a subclass has already resolved; _localFieldCount is the number of
    // observable fields that subclass tracks, and it passes straight to the base class.
    protected ItemProductGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGoodsImage, MaterialRatingBar rb, TextView tvGoodsName, TextView tvGoodsPriceHint,
        TextView tvGoodsPriceValue, TextView tvGoodsSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsImage = ivGoodsImage;
        this.rb = rb;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPriceHint = tvGoodsPriceHint;
        this.tvGoodsPriceValue = tvGoodsPriceValue;
        this.tvGoodsSend = tvGoodsSend;
    }

    @NonNull
    public static ItemProductGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ItemProductGoodsBinding>inflateInternal(inflater, R.layout.item_product_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view has no
        // parent.
        return ViewDataBinding.<ItemProductGoodsBinding>inflateInternal(inflater, R.layout.item_product_goods, null, false, component);
    }

    public static ItemProductGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_product_goods layout; the base bind
        // result is cast to this type.
        return (ItemProductGoodsBinding)bind(component, view, R.layout.item_product_goods);
    }
}
