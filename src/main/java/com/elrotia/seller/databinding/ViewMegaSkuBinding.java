/*
 * Declares the typed view fields for the data-bound view_mega_sku layout: one EditText, a
 * LinearLayout, eight TextViews and a plain View. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_mega_sku, and each bind overload ends in the
 * base bind with that id. The binding component passed along decides which concrete subclass is
 * returned. Overloads without a component substitute DataBindingUtil.getDefaultComponent().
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

import com.elrotia.seller.R;

public abstract class ViewMegaSkuBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReduce;

  @NonNull
  public final LinearLayout llReduce;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDealPriceHint;

  @NonNull
  public final TextView tvErrorNotice;

  @NonNull
  public final TextView tvLowerPrice;

  @NonNull
  public final TextView tvLowerPriceHint;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSalePriceHint;

  @NonNull
  public final TextView tvSkuInfo;

  /**
   * Typed as plain View, so only View members, such as visibility, are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameter order is fixed, and a concrete subclass passes its found views in exactly this
   * order; _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ViewMegaSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReduce, LinearLayout llReduce, TextView tvCurrency, TextView tvDealPriceHint,
      TextView tvErrorNotice, TextView tvLowerPrice, TextView tvLowerPriceHint, TextView tvSalePrice,
      TextView tvSalePriceHint, TextView tvSkuInfo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReduce = etReduce;
    this.llReduce = llReduce;
    this.tvCurrency = tvCurrency;
    this.tvDealPriceHint = tvDealPriceHint;
    this.tvErrorNotice = tvErrorNotice;
    this.tvLowerPrice = tvLowerPrice;
    this.tvLowerPriceHint = tvLowerPriceHint;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceHint = tvSalePriceHint;
    this.tvSkuInfo = tvSkuInfo;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewMegaSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same as the deprecated four-argument overload
    // given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewMegaSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise a non-null root only
    // supplies LayoutParams.
    return ViewDataBinding.<ViewMegaSkuBinding>inflateInternal(inflater, R.layout.view_mega_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMegaSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewMegaSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewMegaSkuBinding>inflateInternal(inflater, R.layout.view_mega_sku, null, false, component);
  }

  public static ViewMegaSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewMegaSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding, so the view must have been inflated from
    // view_mega_sku.
    return (ViewMegaSkuBinding)bind(component, view, R.layout.view_mega_sku);
  }
}
