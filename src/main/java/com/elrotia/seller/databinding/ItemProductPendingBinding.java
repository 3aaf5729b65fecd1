/*
 * Gives typed access to the views of the item_product_pending layout, plus static entry points
 * that create a binding for it or attach one to an existing tree. The inflate overloads build the
 * view tree from that layout and return a binding whose final fields already point at its views.
 * bind wraps a tree that was inflated elsewhere. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. ItemProductPendingBindingImpl
 * calls the protected constructor, fills the fields and sets the hint texts.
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

/**
 * Cannot be constructed directly; instances come from the inflate and bind methods below, which
 * return a concrete subclass for this layout.
 */
public abstract class ItemProductPendingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btDetail;

  @NonNull
  public final AppCompatButton btViolation;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Root of the layout; ItemProductPendingBindingImpl fills it from slot 0 of the mapped views.
   */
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

  /**
   * Views arrive already cast, and callers must pass them in exactly this order. Twelve of them
   * share the type TextView, so swapping two of those would still compile but would bind the wrong
   * view.
   */
  protected ItemProductPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btDetail, AppCompatButton btViolation, ImageView ivCopy, ImageView ivGoods,
      ImageView ivQuestion, ConstraintLayout llContent, LinearLayout llMainContent,
      TextView tvCreate, TextView tvCreateHint, TextView tvListing, TextView tvListingHint,
      TextView tvPrice, TextView tvPriceHint, TextView tvScore, TextView tvScoreInfo,
      TextView tvSkus, TextView tvSkusHint, TextView tvTitle) {
    // _localFieldCount is the number of observable local fields the binding tracks;
    // ItemProductPendingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDetail = btDetail;
    this.btViolation = btViolation;
    this.ivCopy = ivCopy;
    this.ivGoods = ivGoods;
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
  public static ItemProductPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so a component set globally through DataBindingUtil reaches
    // the binding without the caller naming it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new tree is not added to root; root then only supplies layout
    // parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<ItemProductPendingBinding>inflateInternal(inflater, R.layout.item_product_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no container
    // layout parameters until someone adds it to a parent.
    return ViewDataBinding.<ItemProductPendingBinding>inflateInternal(inflater, R.layout.item_product_pending, null, false, component);
  }

  public static ItemProductPendingBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; view is expected to be the root of a tree inflated
    // from item_product_pending.
    return (ItemProductPendingBinding)bind(component, view, R.layout.item_product_pending);
  }
}
