/*
 * Holds references to the twelve views of the item_product_unexpanded layout and offers static
 * factories that inflate that layout or attach to an already inflated view. The abstract class
 * only stores the views and never fills them. A concrete subclass hands the views to its
 * constructor and runs the binding pass. The public inflate and bind methods pass the default
 * binding component to their deprecated overloads, which call into ViewDataBinding with the layout
 * resource id.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemProductUnexpandedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btQuickEdit;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final LinearLayout llMainContent;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvCreateHint;

    @NonNull
    public final TextView tvListing;

    @NonNull
    public final TextView tvListingHint;

    @NonNull
    public final TextView tvSkus;

    @NonNull
    public final TextView tvSkusHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views are assigned in a fixed parameter order, so a subclass must pass them in exactly
     * this order or fields will point at the wrong views. _localFieldCount tells the base class
     * how many observable fields it must track.
     */
    protected ItemProductUnexpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btQuickEdit, ImageView ivCopy, ImageView ivGoods, ConstraintLayout llContent,
            LinearLayout llMainContent, TextView tvCreate, TextView tvCreateHint, TextView tvListing,
            TextView tvListingHint, TextView tvSkus, TextView tvSkusHint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btQuickEdit = btQuickEdit;
        this.ivCopy = ivCopy;
        this.ivGoods = ivGoods;
        this.llContent = llContent;
        this.llMainContent = llMainContent;
        this.tvCreate = tvCreate;
        this.tvCreateHint = tvCreateHint;
        this.tvListing = tvListing;
        this.tvListingHint = tvListingHint;
        this.tvSkus = tvSkus;
        this.tvSkusHint = tvSkusHint;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemProductUnexpandedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductUnexpandedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root and root must be non-null. When
        // it is false, root only supplies layout parameters and may be null.
        return ViewDataBinding.<ItemProductUnexpandedBinding>inflateInternal(inflater, R.layout.item_product_unexpanded, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductUnexpandedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductUnexpandedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, so the layout's root gets no layout parameters from
        // any container until a caller adds it.
        return ViewDataBinding.<ItemProductUnexpandedBinding>inflateInternal(inflater, R.layout.item_product_unexpanded, null, false, component);
    }

    /**
     * For a view that already exists, such as a recycled item view, rather than inflating a new
     * one.
     */
    public static ItemProductUnexpandedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductUnexpandedBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup goes by layout id, so the cast holds only if the view was inflated from
        // item_product_unexpanded.
        return (ItemProductUnexpandedBinding)bind(component, view, R.layout.item_product_unexpanded);
    }
}
