/*
 * Declares the typed view fields for the data-bound view_order_product layout: one
 * ConstraintLayout Group, three ImageViews, five SellerHoriInputViews, fourteen TextViews and a
 * plain View. Instances come from a concrete subclass, whose constructor receives the found views
 * and passes them up in this class's constructor order. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_order_product, and every bind overload ends
 * in the base bind with that id. The binding component used there picks the returned subclass.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerHoriInputView;

public abstract class ViewOrderProductBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references in the
   * layout together.
   */
  @NonNull
  public final Group groupCustom;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivSkuCopy;

  @NonNull
  public final ImageView ivSkuVendorCopy;

  /**
   * The five SellerHoriInputView fields keep their widget type, so callers can use that widget's
   * own methods without a cast.
   */
  @NonNull
  public final SellerHoriInputView lvCustomCode;

  @NonNull
  public final SellerHoriInputView lvCustomCodeAttribute;

  @NonNull
  public final SellerHoriInputView lvCustomCodeCn;

  @NonNull
  public final SellerHoriInputView lvCustomCodeName;

  @NonNull
  public final SellerHoriInputView lvCustomDeclareValue;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvSkuAmount;

  @NonNull
  public final TextView tvSkuAmountHint;

  @NonNull
  public final TextView tvSkuDiscount;

  @NonNull
  public final TextView tvSkuDiscountHint;

  @NonNull
  public final TextView tvSkuId;

  @NonNull
  public final TextView tvSkuIdHint;

  @NonNull
  public final TextView tvSkuListing;

  @NonNull
  public final TextView tvSkuListingHint;

  @NonNull
  public final TextView tvSkuVendor;

  @NonNull
  public final TextView tvSkuVendorHint;

  /**
   * Typed as plain View, so it offers only View members without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * ViewOrderProductBindingImpl passes views to this constructor by position: for example,
   * bindings[22] becomes groupCustom and bindings[1] becomes ivGoodsImage. Any reorder of these
   * parameters must be mirrored there, or the casts fail or the fields receive the wrong views.
   */
  protected ViewOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupCustom, ImageView ivGoodsImage, ImageView ivSkuCopy, ImageView ivSkuVendorCopy,
      SellerHoriInputView lvCustomCode, SellerHoriInputView lvCustomCodeAttribute,
      SellerHoriInputView lvCustomCodeCn, SellerHoriInputView lvCustomCodeName,
      SellerHoriInputView lvCustomDeclareValue, TextView tvGoodsPrice, TextView tvGoodsSpec,
      TextView tvGoodsTitle, TextView tvSkuAmount, TextView tvSkuAmountHint, TextView tvSkuDiscount,
      TextView tvSkuDiscountHint, TextView tvSkuId, TextView tvSkuIdHint, TextView tvSkuListing,
      TextView tvSkuListingHint, TextView tvSkuVendor, TextView tvSkuVendorHint, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCustom = groupCustom;
    this.ivGoodsImage = ivGoodsImage;
    this.ivSkuCopy = ivSkuCopy;
    this.ivSkuVendorCopy = ivSkuVendorCopy;
    this.lvCustomCode = lvCustomCode;
    this.lvCustomCodeAttribute = lvCustomCodeAttribute;
    this.lvCustomCodeCn = lvCustomCodeCn;
    this.lvCustomCodeName = lvCustomCodeName;
    this.lvCustomDeclareValue = lvCustomDeclareValue;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSkuAmount = tvSkuAmount;
    this.tvSkuAmountHint = tvSkuAmountHint;
    this.tvSkuDiscount = tvSkuDiscount;
    this.tvSkuDiscountHint = tvSkuDiscountHint;
    this.tvSkuId = tvSkuId;
    this.tvSkuIdHint = tvSkuIdHint;
    this.tvSkuListing = tvSkuListing;
    this.tvSkuListingHint = tvSkuListingHint;
    this.tvSkuVendor = tvSkuVendor;
    this.tvSkuVendorHint = tvSkuVendorHint;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result matches the deprecated four-argument overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise a non-null root only supplies
    // LayoutParams.
    return ViewDataBinding.<ViewOrderProductBinding>inflateInternal(inflater, R.layout.view_order_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root itself.
    return ViewDataBinding.<ViewOrderProductBinding>inflateInternal(inflater, R.layout.view_order_product, null, false, component);
  }

  public static ViewOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding, so the view must have been inflated from
    // view_order_product.
    return (ViewOrderProductBinding)bind(component, view, R.layout.view_order_product);
  }
}
