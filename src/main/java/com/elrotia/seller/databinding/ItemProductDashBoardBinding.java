/*
 * Gives typed, non-null references to the views of the item_product_dash_board layout. It also
 * offers static factories that inflate that layout or wrap a view already inflated from it. Each
 * factory goes through the data binding library, which builds the concrete subclass and passes
 * every view to the protected constructor. Callers then write text and images directly into the
 * public fields. The overloads without a component argument supply DataBindingUtil's default
 * component, so they match the deprecated forms called with that default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

/**
 * Abstract because the library picks the instance to create; every field is set once in the
 * constructor and never reassigned.
 */
public abstract class ItemProductDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llGrossRevenue;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final LinearLayout llPageView;

  @NonNull
  public final LinearLayout llPaidCvr;

  @NonNull
  public final LinearLayout llPaidQty;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGrossRevenue;

  @NonNull
  public final TextView tvGrossRevenueRatio;

  @NonNull
  public final TextView tvPageViews;

  @NonNull
  public final TextView tvPageViewsRatio;

  @NonNull
  public final TextView tvPaidCrv;

  @NonNull
  public final TextView tvPaidCrvRatio;

  @NonNull
  public final TextView tvPaidQty;

  @NonNull
  public final TextView tvPaidQtyRatio;

  /**
   * Views are matched by position, not by name, so this parameter order must match the subclass's
   * super call; changing only one side puts a view in the wrong field or fails a cast.
   */
  protected ItemProductDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsImage, ImageView ivMore, LinearLayout llGrossRevenue,
      LinearLayout llItemContainer, LinearLayout llPageView, LinearLayout llPaidCvr,
      LinearLayout llPaidQty, TextView tvGoodsSku, TextView tvGoodsSpec, TextView tvGoodsTitle,
      TextView tvGrossRevenue, TextView tvGrossRevenueRatio, TextView tvPageViews,
      TextView tvPageViewsRatio, TextView tvPaidCrv, TextView tvPaidCrvRatio, TextView tvPaidQty,
      TextView tvPaidQtyRatio) {
    // The root view and the observable-field count go to the base class before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.ivMore = ivMore;
    this.llGrossRevenue = llGrossRevenue;
    this.llItemContainer = llItemContainer;
    this.llPageView = llPageView;
    this.llPaidCvr = llPaidCvr;
    this.llPaidQty = llPaidQty;
    this.tvGoodsSku = tvGoodsSku;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGrossRevenue = tvGrossRevenue;
    this.tvGrossRevenueRatio = tvGrossRevenueRatio;
    this.tvPageViews = tvPageViews;
    this.tvPageViewsRatio = tvPageViewsRatio;
    this.tvPaidCrv = tvPaidCrv;
    this.tvPaidCrvRatio = tvPaidCrvRatio;
    this.tvPaidQty = tvPaidQty;
    this.tvPaidQtyRatio = tvPaidQtyRatio;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated row is
   * added to root at once.
   */
  @NonNull
  public static ItemProductDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to item_product_dash_board; inflateInternal inflates it and
    // returns the binding the library associates with that layout.
    return ViewDataBinding.<ItemProductDashBoardBinding>inflateInternal(inflater, R.layout.item_product_dash_board, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no parent layout parameters reach the root view.
   */
  @NonNull
  public static ItemProductDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemProductDashBoardBinding>inflateInternal(inflater, R.layout.item_product_dash_board, null, false, component);
  }

  /**
   * Wraps a view that already exists, for example in a list view holder; the view must come from
   * item_product_dash_board for the cast below to hold.
   */
  @NonNull
  public static ItemProductDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductDashBoardBinding)bind(component, view, R.layout.item_product_dash_board);
  }
}
