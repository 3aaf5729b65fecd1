/*
 * Exposes the hour, minute and second text views of the countdown layout. It builds instances by
 * inflating or binding R.layout.layout_count_down_time through ViewDataBinding. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). Every factory path therefore
 * ends in inflateInternal or bind with the same layout id.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

public abstract class LayoutCountDownTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMin;

  @NonNull
  public final TextView tvTimeSec;

  /**
   * The fields are final and set once from the views a subclass resolves.
   */
  protected LayoutCountDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTimeHour, TextView tvTimeMin, TextView tvTimeSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMin = tvTimeMin;
    this.tvTimeSec = tvTimeSec;
  }

  @NonNull
  public static LayoutCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. When attachToRoot is true, the new views become
    // children of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCountDownTimeBinding)ViewDataBinding.<LayoutCountDownTimeBinding>inflateInternal(inflater, R.layout.layout_count_down_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must add it.
    return (LayoutCountDownTimeBinding)ViewDataBinding.<LayoutCountDownTimeBinding>inflateInternal(inflater, R.layout.layout_count_down_time, null, false, component);
  }

  public static LayoutCountDownTimeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the countdown layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountDownTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCountDownTimeBinding)bind(component, view, R.layout.layout_count_down_time);
  }
}
