/*
 * Exposes each view with an id in the activity_store_performance_good layout as a public final
 * field, so callers reach those views without their own lookups. Instances come only from the
 * static inflate and bind factories. These factories hand the layout resource to ViewDataBinding's
 * inflateInternal or bind, and the data binding runtime then builds the concrete binding. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to their deprecated twins, so all six factories end in one of two runtime calls. The protected
 * constructor only stores the views it is given.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;
import com.elrotia.seller.views.performance.PerformanceItemView;

/**
 * Abstract, so callers hold this type while the runtime supplies the subclass that maps views from
 * the inflated tree.
 */
public abstract class ActivityStorePerformanceGoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPerformancePreferred;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llFulfillment;

  @NonNull
  public final LinearLayout llPerformanceFail;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final PerformanceItemView pvAppealRate;

  @NonNull
  public final PerformanceItemView pvCancelRate;

  @NonNull
  public final PerformanceItemView pvFastDispatchRate;

  @NonNull
  public final PerformanceItemView pvLateDispatchRate;

  @NonNull
  public final PerformanceItemView pvNegativeRate;

  @NonNull
  public final PerformanceItemView pvOrderGrowth;

  @NonNull
  public final PerformanceItemView pvOrders;

  @NonNull
  public final PerformanceItemView pvResponseRate;

  @NonNull
  public final PerformanceItemView pvUniqueVisitor;

  @NonNull
  public final RelativeLayout rlCustomerPerformance;

  @NonNull
  public final RelativeLayout rlFulfillmentPerformance;

  @NonNull
  public final RelativeLayout rlSalePerformance;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCountCustomerPerformance;

  @NonNull
  public final TextView tvCountFulfillmentPerformance;

  @NonNull
  public final TextView tvCountSalePerformance;

  @NonNull
  public final TextView tvHintCustomerPerformance;

  @NonNull
  public final TextView tvHintFulfillmentPerformance;

  @NonNull
  public final TextView tvHintSalePerformance;

  @NonNull
  public final TextView tvPerfomanceStatus;

  @NonNull
  public final TextView tvPreferredSellerTitle;

  @NonNull
  public final TextView tvPreferredSellerValue;

  @NonNull
  public final TextView tvToDetail;

  @NonNull
  public final TextView tvViewCustomerPerformance;

  @NonNull
  public final TextView tvViewFulfillmentPerformance;

  @NonNull
  public final TextView tvViewSalePerformance;

  /**
   * The order of the view parameters is the order a subclass must pass them in, and each must be
   * the view whose id matches the field name. Swapping two views of the same type compiles but
   * silently crosses the fields.
   */
  protected ActivityStorePerformanceGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPerformancePreferred, LinearLayout llCustomer,
      LinearLayout llFulfillment, LinearLayout llPerformanceFail, LinearLayout llSales,
      PerformanceItemView pvAppealRate, PerformanceItemView pvCancelRate,
      PerformanceItemView pvFastDispatchRate, PerformanceItemView pvLateDispatchRate,
      PerformanceItemView pvNegativeRate, PerformanceItemView pvOrderGrowth,
      PerformanceItemView pvOrders, PerformanceItemView pvResponseRate,
      PerformanceItemView pvUniqueVisitor, RelativeLayout rlCustomerPerformance,
      RelativeLayout rlFulfillmentPerformance, RelativeLayout rlSalePerformance, ScrollView sv,
      MaterialToolbar toolbar, TextView tvCountCustomerPerformance,
      TextView tvCountFulfillmentPerformance, TextView tvCountSalePerformance,
      TextView tvHintCustomerPerformance, TextView tvHintFulfillmentPerformance,
      TextView tvHintSalePerformance, TextView tvPerfomanceStatus,
      TextView tvPreferredSellerTitle, TextView tvPreferredSellerValue, TextView tvToDetail,
      TextView tvViewCustomerPerformance, TextView tvViewFulfillmentPerformance,
      TextView tvViewSalePerformance) {
    // The local field count sizes the runtime's table of observed fields. A subclass with no
    // observable data passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPerformancePreferred = clPerformancePreferred;
    this.llCustomer = llCustomer;
    this.llFulfillment = llFulfillment;
    this.llPerformanceFail = llPerformanceFail;
    this.llSales = llSales;
    this.pvAppealRate = pvAppealRate;
    this.pvCancelRate = pvCancelRate;
    this.pvFastDispatchRate = pvFastDispatchRate;
    this.pvLateDispatchRate = pvLateDispatchRate;
    this.pvNegativeRate = pvNegativeRate;
    this.pvOrderGrowth = pvOrderGrowth;
    this.pvOrders = pvOrders;
    this.pvResponseRate = pvResponseRate;
    this.pvUniqueVisitor = pvUniqueVisitor;
    this.rlCustomerPerformance = rlCustomerPerformance;
    this.rlFulfillmentPerformance = rlFulfillmentPerformance;
    this.rlSalePerformance = rlSalePerformance;
    this.sv = sv;
    this.toolbar = toolbar;
    this.tvCountCustomerPerformance = tvCountCustomerPerformance;
    this.tvCountFulfillmentPerformance = tvCountFulfillmentPerformance;
    this.tvCountSalePerformance = tvCountSalePerformance;
    this.tvHintCustomerPerformance = tvHintCustomerPerformance;
    this.tvHintFulfillmentPerformance = tvHintFulfillmentPerformance;
    this.tvHintSalePerformance = tvHintSalePerformance;
    this.tvPerfomanceStatus = tvPerfomanceStatus;
    this.tvPreferredSellerTitle = tvPreferredSellerTitle;
    this.tvPreferredSellerValue = tvPreferredSellerValue;
    this.tvToDetail = tvToDetail;
    this.tvViewCustomerPerformance = tvViewCustomerPerformance;
    this.tvViewFulfillmentPerformance = tvViewFulfillmentPerformance;
    this.tvViewSalePerformance = tvViewSalePerformance;
  }

  @NonNull
  public static ActivityStorePerformanceGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then follows the same path as the two-argument overload
    // with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStorePerformanceGoodBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent, the layout_ attributes on the layout's root cannot be resolved against a
    // container. Use the parent overload when those attributes must take effect.
    return ViewDataBinding.<ActivityStorePerformanceGoodBinding>inflateInternal(inflater, R.layout.activity_store_performance_good, null, false, component);
  }

  @NonNull
  public static ActivityStorePerformanceGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the root's layout params be built for that
    // parent without adding the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStorePerformanceGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // The root is added to the parent only when attachToParent is true and a parent is given, as
    // LayoutInflater does.
    return ViewDataBinding.<ActivityStorePerformanceGoodBinding>inflateInternal(inflater, R.layout.activity_store_performance_good, parent, attachToParent, component);
  }

  /**
   * For a view tree that was already inflated from activity_store_performance_good, for example
   * one set as an activity's content.
   */
  public static ActivityStorePerformanceGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorePerformanceGoodBinding bind(@NonNull View view, Object component) {
    // The cast relies on the runtime returning the binding registered for this layout id.
    return (ActivityStorePerformanceGoodBinding)bind(component, view, R.layout.activity_store_performance_good);
  }
}
