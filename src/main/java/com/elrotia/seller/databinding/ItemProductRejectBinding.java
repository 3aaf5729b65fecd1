/*
 * Exposes the views of the item_product_reject layout as final fields and offers static ways to
 * inflate that layout or bind an existing tree of it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_product_reject. bind routes to the library
 * bind with the same layout id. Callers that omit a component get
 * DataBindingUtil.getDefaultComponent(). ItemProductRejectBindingImpl supplies the views through
 * the protected constructor and writes the hint texts.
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
 * Instances are obtained through inflate or bind, which return a concrete subclass for this
 * layout.
 */
public abstract class ItemProductRejectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btFullEdit;

  @NonNull
  public final AppCompatButton btViolation;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Present in this layout but absent from ItemProductPendingBinding; the subclass fills it from
   * slot 16.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Root of the tree; taken from slot 0 of the mapped views.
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
   * Takes each view already cast, so the order here must match the caller's argument order.
   * Thirteen parameters are TextView and three are ImageView, so a misordered pair of the same
   * type still compiles and silently binds the wrong view.
   */
  protected ItemProductRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btFullEdit, AppCompatButton btViolation, ImageView ivCopy, ImageView ivGoods,
      ImageView ivMore, ImageView ivQuestion, ConstraintLayout llContent,
      LinearLayout llMainContent, TextView tvCreate, TextView tvCreateHint, TextView tvListing,
      TextView tvListingHint, TextView tvPrice, TextView tvPriceHint, TextView tvScore,
      TextView tvScoreInfo, TextView tvSkus, TextView tvSkusHint, TextView tvTitle) {
    // ItemProductRejectBindingImpl passes 0 here, so no observable local fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFullEdit = btFullEdit;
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
  public static ItemProductRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, matching the other overloads that omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the inflated tree is returned unattached, and root
    // only informs its layout parameters.
    return ViewDataBinding.<ItemProductRejectBinding>inflateInternal(inflater, R.layout.item_product_reject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets container layout parameters only once it is
    // added somewhere.
    return ViewDataBinding.<ItemProductRejectBinding>inflateInternal(inflater, R.layout.item_product_reject, null, false, component);
  }

  public static ItemProductRejectBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductRejectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from item_product_reject.
    return (ItemProductRejectBinding)bind(component, view, R.layout.item_product_reject);
  }
}
