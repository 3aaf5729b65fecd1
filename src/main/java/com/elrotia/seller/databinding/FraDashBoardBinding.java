/*
 * Exposes the nineteen views of the fra_dash_board layout as final fields: a LineChart, an
 * ImageView, seven LinearLayouts and ten TextViews. It also offers static factories that create
 * the binding. Inflate overloads build the view tree from the layout id and bind overloads wrap an
 * existing tree. Both route through ViewDataBinding, which constructs the subclass that fills
 * every field once through the protected constructor. The overloads without a component argument
 * add the default binding component and forward to their deprecated counterparts.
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
import com.elrotia.seller.R;

public abstract class FraDashBoardBinding extends ViewDataBinding {
  /**
   * The chart arrives with whatever the layout declares; this binding sets no data or styling on
   * it, so the owner must supply both.
   */
  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final ImageView ivDate;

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
  public final LinearLayout llTableData;

  @NonNull
  public final LinearLayout llVisitors;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvExplane;

  @NonNull
  public final TextView tvGrossRevenueData;

  @NonNull
  public final TextView tvPaidBuyerData;

  @NonNull
  public final TextView tvPaidCvrData;

  @NonNull
  public final TextView tvPaidOrdersData;

  @NonNull
  public final TextView tvRightTableTitle;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTimeRangeHint;

  @NonNull
  public final TextView tvVisitorData;

  /**
   * Subclasses pass the views positionally, so adding or reordering a parameter needs the same
   * change in every subclass call, or fields silently receive the wrong views.
   */
  protected FraDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartLine, ImageView ivDate, LinearLayout llGrossRevenue, LinearLayout llPaidBuyer,
      LinearLayout llPaidCvr, LinearLayout llPaidOrders, LinearLayout llSetTime,
      LinearLayout llTableData, LinearLayout llVisitors, TextView tvCurrency, TextView tvExplane,
      TextView tvGrossRevenueData, TextView tvPaidBuyerData, TextView tvPaidCvrData,
      TextView tvPaidOrdersData, TextView tvRightTableTitle, TextView tvTimeRange,
      TextView tvTimeRangeHint, TextView tvVisitorData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLine = chartLine;
    this.ivDate = ivDate;
    this.llGrossRevenue = llGrossRevenue;
    this.llPaidBuyer = llPaidBuyer;
    this.llPaidCvr = llPaidCvr;
    this.llPaidOrders = llPaidOrders;
    this.llSetTime = llSetTime;
    this.llTableData = llTableData;
    this.llVisitors = llVisitors;
    this.tvCurrency = tvCurrency;
    this.tvExplane = tvExplane;
    this.tvGrossRevenueData = tvGrossRevenueData;
    this.tvPaidBuyerData = tvPaidBuyerData;
    this.tvPaidCvrData = tvPaidCvrData;
    this.tvPaidOrdersData = tvPaidOrdersData;
    this.tvRightTableTitle = tvRightTableTitle;
    this.tvTimeRange = tvTimeRange;
    this.tvTimeRangeHint = tvTimeRangeHint;
    this.tvVisitorData = tvVisitorData;
  }

  @NonNull
  public static FraDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_dash_board; when attachToRoot is true and root is non-null the new tree is
    // added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FraDashBoardBinding>inflateInternal(inflater, R.layout.fra_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static FraDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<FraDashBoardBinding>inflateInternal(inflater, R.layout.fra_dash_board, null, false, component);
  }

  public static FraDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fra_dash_board for the cast to this binding type to hold.
    return (FraDashBoardBinding)bind(component, view, R.layout.fra_dash_board);
  }
}
