/*
 * Holds typed references to the views of the product dashboard layout: a LineChart, image and text
 * views for product details, metric rows, and a table area. It also provides static factories that
 * inflate R.layout.activity_product_dash_board or attach to an existing root. Overloads without a
 * component argument delegate with DataBindingUtil's default component to the overload that calls
 * ViewDataBinding.inflateInternal or bind. All 31 view fields are final and are set once from
 * constructor arguments, which a subclass supplies positionally from its mapped view array.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;

public abstract class ActivityProductDashBoardBinding extends ViewDataBinding {
  /**
   * An MPAndroidChart LineChart, so data and styling go through that library's API rather than
   * through this binding.
   */
  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final ImageView ivCopySku;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivShare;

  /**
   * The LinearLayout fields are containers for metric rows and settings; the TextViews ending in
   * Data or Ratio hold the values shown inside them.
   */
  @NonNull
  public final LinearLayout llGrossRevenue;

  @NonNull
  public final LinearLayout llPaidBuyer;

  @NonNull
  public final LinearLayout llPaidCvr;

  @NonNull
  public final LinearLayout llPaidOrders;

  @NonNull
  public final LinearLayout llSetTime;

  @NonNull
  public final LinearLayout llSku;

  /**
   * A LinearLayout container, so table rows must be added to it as child views by the caller.
   */
  @NonNull
  public final LinearLayout llTableData;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvExplainZhiBiao;

  @NonNull
  public final TextView tvExplane;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGrossRevenueData;

  @NonNull
  public final TextView tvGrossRevenueRatio;

  @NonNull
  public final TextView tvPageViews;

  @NonNull
  public final TextView tvPageViewsRatio;

  @NonNull
  public final TextView tvPaidCvrData;

  @NonNull
  public final TextView tvPaidCvrRatio;

  @NonNull
  public final TextView tvPaidQty;

  @NonNull
  public final TextView tvPaidQtyRatio;

  @NonNull
  public final TextView tvRightTableTitle;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTimeRangeHint;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * 31 view parameters follow _localFieldCount. Each is stored in the field of the same name, so a
   * caller that swaps two arguments of the same type, such as two TextViews, compiles but wires
   * the wrong view.
   */
  protected ActivityProductDashBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chartLine, ImageView ivCopySku, ImageView ivDate,
      ImageView ivGoodsImage, ImageView ivShare, LinearLayout llGrossRevenue, LinearLayout llPaidBuyer,
      LinearLayout llPaidCvr, LinearLayout llPaidOrders, LinearLayout llSetTime, LinearLayout llSku,
      LinearLayout llTableData, MaterialToolbar toolbar, TextView tvCurrency,
      TextView tvExplainZhiBiao, TextView tvExplane, TextView tvGoodsSku, TextView tvGoodsSpec,
      TextView tvGoodsTitle, TextView tvGrossRevenueData, TextView tvGrossRevenueRatio,
      TextView tvPageViews, TextView tvPageViewsRatio, TextView tvPaidCvrData, TextView tvPaidCvrRatio,
      TextView tvPaidQty, TextView tvPaidQtyRatio, TextView tvRightTableTitle, TextView tvTimeRange,
      TextView tvTimeRangeHint, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLine = chartLine;
    this.ivCopySku = ivCopySku;
    this.ivDate = ivDate;
    this.ivGoodsImage = ivGoodsImage;
    this.ivShare = ivShare;
    this.llGrossRevenue = llGrossRevenue;
    this.llPaidBuyer = llPaidBuyer;
    this.llPaidCvr = llPaidCvr;
    this.llPaidOrders = llPaidOrders;
    this.llSetTime = llSetTime;
    this.llSku = llSku;
    this.llTableData = llTableData;
    this.toolbar = toolbar;
    this.tvCurrency = tvCurrency;
    this.tvExplainZhiBiao = tvExplainZhiBiao;
    this.tvExplane = tvExplane;
    this.tvGoodsSku = tvGoodsSku;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGrossRevenueData = tvGrossRevenueData;
    this.tvGrossRevenueRatio = tvGrossRevenueRatio;
    this.tvPageViews = tvPageViews;
    this.tvPageViewsRatio = tvPageViewsRatio;
    this.tvPaidCvrData = tvPaidCvrData;
    this.tvPaidCvrRatio = tvPaidCvrRatio;
    this.tvPaidQty = tvPaidQty;
    this.tvPaidQtyRatio = tvPaidQtyRatio;
    this.tvRightTableTitle = tvRightTableTitle;
    this.tvTimeRange = tvTimeRange;
    this.tvTimeRangeHint = tvTimeRangeHint;
    this.viewLine = viewLine;
  }

  /**
   * Root supplies layout parameters to the inflated view; with attachToRoot false the view is not
   * added to root.
   */
  @NonNull
  public static ActivityProductDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ActivityProductDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_dash_board, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityProductDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ActivityProductDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the size attributes on the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_dash_board, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating a new one.
   */
  public static ActivityProductDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityProductDashBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts because the superclass lookup returns a general ViewDataBinding for the layout id.
    return (ActivityProductDashBoardBinding)bind(component, view, R.layout.activity_product_dash_board);
  }
}
