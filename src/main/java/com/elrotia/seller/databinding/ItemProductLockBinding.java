/*
 * Gives typed access to the nineteen widgets of the item_product_lock layout, including the
 * btDetail and btViolation buttons. It supplies static inflate and bind factories that resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.item_product_lock. Callers
 * pick an overload by whether they have a parent, an attach flag or a custom component. The
 * concrete subclass finds the widgets and writes the fixed hint labels.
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

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemProductLockBinding extends ViewDataBinding {
    // Neither button gets a listener from the binding; both are only exposed for callers.
    @NonNull
    public final AppCompatButton btDetail;
    @NonNull
    public final AppCompatButton btViolation;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivQuestion;
    // Root of the layout, filled from slot 0 by ItemProductLockBindingImpl.
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final LinearLayout llMainContent;
    @NonNull
    public final TextView tvCreate;
    // tvCreateHint and the other Hint fields, plus tvScoreInfo, get their text from the binding;
    // value fields such as tvCreate, tvPrice and tvSkus are never written by it.
    @NonNull
    public final TextView tvCreateHint;
    @NonNull
    public final TextView tvListing;
    @NonNull
    public final TextView tvListingHint;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceHint;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvScoreInfo;
    @NonNull
    public final TextView tvSkus;
    @NonNull
    public final TextView tvSkusHint;
    @NonNull
    public final TextView tvTitle;

    // Widgets arrive in alphabetical field order; a subclass must keep each one in its exact
    // position, because the types alone cannot catch a swap between two TextViews.
    protected ItemProductLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btDetail, AppCompatButton btViolation, ImageView ivCopy, ImageView ivGoods,
        ImageView ivMore, ImageView ivQuestion, ConstraintLayout llContent, LinearLayout llMainContent,
        TextView tvCreate, TextView tvCreateHint, TextView tvListing, TextView tvListingHint, TextView tvPrice,
        TextView tvPriceHint, TextView tvScore, TextView tvScoreInfo, TextView tvSkus, TextView tvSkusHint,
        TextView tvTitle) {
        // Runs before any field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDetail = btDetail;
        this.btViolation = btViolation;
        this.ivCopy = ivCopy;
        this.ivGoods = ivGoods;
        this.ivMore = ivMore;
        this.ivQuestion = ivQuestion;
        this.llContent = llContent;
        this.llMainContent = llMainContent;
        this.tvCreate = tvCreate;
        this.tvCreateHint = tvCreateHint;
        this.tvListing = tvListing;
        this.tvListingHint = tvListingHint;
        this.tvPrice = tvPrice;
        this.tvPriceHint = tvPriceHint;
        this.tvScore = tvScore;
        this.tvScoreInfo = tvScoreInfo;
        this.tvSkus = tvSkus;
        this.tvSkusHint = tvSkusHint;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemProductLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil so the three-argument form behaves
        // like the deprecated four-argument one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root; otherwise root only supplies
        // layout parameters and may be null.
        return ViewDataBinding.<ItemProductLockBinding>inflateInternal(inflater, R.layout.item_product_lock, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and attachToRoot false under the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the returned root has no layout parameters from a container.
        return ViewDataBinding.<ItemProductLockBinding>inflateInternal(inflater, R.layout.item_product_lock, null, false, component);
    }

    public static ItemProductLockBinding bind(@NonNull View view) {
        // Wraps an already inflated item_product_lock root, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductLockBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result; the view passed in should be the root of this layout.
        return (ItemProductLockBinding)bind(component, view, R.layout.item_product_lock);
    }
}
