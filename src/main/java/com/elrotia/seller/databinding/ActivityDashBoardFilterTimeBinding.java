/*
 * Declares the typed view fields for the dashboard time filter layout: a toolbar, six
 * TimeRangeView options and a filter button. It also provides the static entry points that produce
 * an instance. inflate creates the layout and bind attaches to a view that is already inflated.
 * Both delegate to ViewDataBinding, which returns the concrete subclass registered for the layout,
 * and that subclass fills these fields in its constructor. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class ActivityDashBoardFilterTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btFilter;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TimeRangeView trvLastMonth;

  @NonNull
  public final TimeRangeView trvLastWeek;

  @NonNull
  public final TimeRangeView trvRecent14;

  @NonNull
  public final TimeRangeView trvRecent30;

  @NonNull
  public final TimeRangeView trvRecent7;

  @NonNull
  public final TimeRangeView trvYesterday;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0. The
   * views are stored unchanged and must arrive in this declared order. Six share the TimeRangeView
   * type, so swapping two would still compile.
   */
  protected ActivityDashBoardFilterTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btFilter, MaterialToolbar toolbar,
      TimeRangeView trvLastMonth, TimeRangeView trvLastWeek, TimeRangeView trvRecent14,
      TimeRangeView trvRecent30, TimeRangeView trvRecent7, TimeRangeView trvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFilter = btFilter;
    this.toolbar = toolbar;
    this.trvLastMonth = trvLastMonth;
    this.trvLastWeek = trvLastWeek;
    this.trvRecent14 = trvRecent14;
    this.trvRecent30 = trvRecent30;
    this.trvRecent7 = trvRecent7;
    this.trvYesterday = trvYesterday;
  }

  @NonNull
  public static ActivityDashBoardFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the layout's root parameters be resolved against it, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashBoardFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which registered binding
    // class to create for it.
    return ViewDataBinding.<ActivityDashBoardFilterTimeBinding>inflateInternal(inflater, R.layout.activity_dash_board_filter_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashBoardFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and its root layout parameters are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashBoardFilterTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashBoardFilterTimeBinding>inflateInternal(inflater, R.layout.activity_dash_board_filter_time, null, false, component);
  }

  @NonNull
  public static ActivityDashBoardFilterTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashBoardFilterTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_dash_board_filter_time, because bind
    // looks up the binding registered for that layout id.
    return (ActivityDashBoardFilterTimeBinding)bind(component, view, R.layout.activity_dash_board_filter_time);
  }
}
