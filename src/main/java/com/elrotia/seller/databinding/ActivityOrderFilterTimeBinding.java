/*
 * Holds typed references to the views of the order time-filter screen layout and provides static
 * factories that either inflate R.layout.activity_order_filter_time or attach to a root that is
 * already inflated. Each factory without a component argument forwards to its overload that takes
 * one, passing DataBindingUtil's default component; that overload then calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The view fields are final and are
 * assigned once in the constructor, so a binding's references never change after it is created. A
 * subclass supplies the views in constructor-parameter order.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;
import com.elrotia.seller.views.order.TimeRangeView;

public abstract class ActivityOrderFilterTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btFilter;

  @NonNull
  public final AppCompatButton btReset;

  @NonNull
  public final AppCompatCheckBox cbCustomTitle;

  @NonNull
  public final TextView dpTimeRange;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view the group references
   * instead of to one child.
   */
  @NonNull
  public final Group groupCustomTime;

  @NonNull
  public final LinearLayout rlOpe;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The six TimeRangeView fields share one type, so callers can tell the preset ranges apart only
   * by which field they read.
   */
  @NonNull
  public final TimeRangeView trvNoLimit;

  @NonNull
  public final TimeRangeView trvRecent30;

  @NonNull
  public final TimeRangeView trvRecent7;

  @NonNull
  public final TimeRangeView trvRecent90;

  @NonNull
  public final TimeRangeView trvToday;

  @NonNull
  public final TimeRangeView trvYesterday;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvCustomTitleStartTime;

  /**
   * The view arguments are assigned positionally, so a subclass must pass them in exactly this
   * order; _localFieldCount is handed unchanged to ViewDataBinding as the number of observable
   * fields the subclass tracks.
   */
  protected ActivityOrderFilterTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btFilter, AppCompatButton btReset,
      AppCompatCheckBox cbCustomTitle, TextView dpTimeRange, Group groupCustomTime,
      LinearLayout rlOpe, MaterialToolbar toolbar, TimeRangeView trvNoLimit,
      TimeRangeView trvRecent30, TimeRangeView trvRecent7, TimeRangeView trvRecent90,
      TimeRangeView trvToday, TimeRangeView trvYesterday, TextView tvCustomTitle,
      TextView tvCustomTitleStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFilter = btFilter;
    this.btReset = btReset;
    this.cbCustomTitle = cbCustomTitle;
    this.dpTimeRange = dpTimeRange;
    this.groupCustomTime = groupCustomTime;
    this.rlOpe = rlOpe;
    this.toolbar = toolbar;
    this.trvNoLimit = trvNoLimit;
    this.trvRecent30 = trvRecent30;
    this.trvRecent7 = trvRecent7;
    this.trvRecent90 = trvRecent90;
    this.trvToday = trvToday;
    this.trvYesterday = trvYesterday;
    this.tvCustomTitle = tvCustomTitle;
    this.tvCustomTitleStartTime = tvCustomTitleStartTime;
  }

  /**
   * Root supplies the layout parameters for the inflated view; with attachToRoot false the view is
   * not added to root.
   */
  @NonNull
  public static ActivityOrderFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityOrderFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_filter_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root stays detached until the
   * caller adds it, for example through setContentView.
   */
  @NonNull
  public static ActivityOrderFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ActivityOrderFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the size attributes on the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_filter_time, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOrderFilterTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityOrderFilterTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass lookup returns a general ViewDataBinding for the layout id, hence the cast to
    // this type.
    return (ActivityOrderFilterTimeBinding)bind(component, view, R.layout.activity_order_filter_time);
  }
}
