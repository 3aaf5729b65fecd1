/*
 * Declares the typed view fields for the dashboard product time filter layout: a toolbar, five
 * TimeRangeView options (yesterday, recent7, recent14, this week and last week) and a filter
 * button. The static inflate and bind methods delegate to ViewDataBinding, which returns the
 * concrete subclass registered for this layout, and that subclass fills the fields in its
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;
import com.elrotia.seller.views.order.TimeRangeView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityDashBoardProductFilterTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btFilter;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TimeRangeView trvLastWeek;

  @NonNull
  public final TimeRangeView trvRecent14;

  @NonNull
  public final TimeRangeView trvRecent7;

  @NonNull
  public final TimeRangeView trvThisWeek;

  @NonNull
  public final TimeRangeView trvYesterday;

  /**
   * The views are stored unchanged in this declared order. Five share the TimeRangeView type, so a
   * misordered call still compiles but leaves a field pointing at the wrong view. _localFieldCount
   * goes to the superclass, which uses it to size its observed-field table.
   */
  protected ActivityDashBoardProductFilterTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btFilter, MaterialToolbar toolbar,
      TimeRangeView trvLastWeek, TimeRangeView trvRecent14, TimeRangeView trvRecent7,
      TimeRangeView trvThisWeek, TimeRangeView trvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFilter = btFilter;
    this.toolbar = toolbar;
    this.trvLastWeek = trvLastWeek;
    this.trvRecent14 = trvRecent14;
    this.trvRecent7 = trvRecent7;
    this.trvThisWeek = trvThisWeek;
    this.trvYesterday = trvYesterday;
  }

  @NonNull
  public static ActivityDashBoardProductFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component; root may be null when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashBoardProductFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource to inflate and the binding class created for it, so
    // the result is this type only for this layout.
    return ViewDataBinding.<ActivityDashBoardProductFilterTimeBinding>inflateInternal(inflater, R.layout.activity_dash_board_product_filter_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashBoardProductFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashBoardProductFilterTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashBoardProductFilterTimeBinding>inflateInternal(inflater, R.layout.activity_dash_board_product_filter_time, null, false, component);
  }

  @NonNull
  public static ActivityDashBoardProductFilterTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashBoardProductFilterTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_dash_board_product_filter_time;
    // another layout's root yields a different binding type.
    return (ActivityDashBoardProductFilterTimeBinding)bind(component, view, R.layout.activity_dash_board_product_filter_time);
  }
}
