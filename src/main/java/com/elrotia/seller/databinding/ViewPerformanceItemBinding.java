/*
 * Exposes the views of the view_performance_item layout as final fields and supplies static
 * factories that create or attach the binding through the data-binding runtime. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_performance_item, and the
 * overloads without a parent inflate detached. bind wraps a view that has already been inflated.
 * The fields are set once in the protected constructor, which the Impl subclass calls, and never
 * change afterwards.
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

public abstract class ViewPerformanceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llMyStore;

  @NonNull
  public final LinearLayout llTarget;

  @NonNull
  public final TextView tvMyStoreHint;

  @NonNull
  public final TextView tvMyStoreValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTargetHint;

  @NonNull
  public final TextView tvTargetValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToImprove;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount goes straight
   * to ViewDataBinding, and the Impl subclass passes 0 because it observes no fields.
   */
  protected ViewPerformanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuestion, LinearLayout llMyStore, LinearLayout llTarget, TextView tvMyStoreHint,
      TextView tvMyStoreValue, TextView tvStatus, TextView tvTargetHint, TextView tvTargetValue,
      TextView tvTitle, TextView tvToImprove, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.llMyStore = llMyStore;
    this.llTarget = llTarget;
    this.tvMyStoreHint = tvMyStoreHint;
    this.tvMyStoreValue = tvMyStoreValue;
    this.tvStatus = tvStatus;
    this.tvTargetHint = tvTargetHint;
    this.tvTargetValue = tvTargetValue;
    this.tvTitle = tvTitle;
    this.tvToImprove = tvToImprove;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewPerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the overload that takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the runtime creates
    // for it. The explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ViewPerformanceItemBinding>inflateInternal(inflater, R.layout.view_performance_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPerformanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, with no layout params
    // taken from a parent.
    return ViewDataBinding.<ViewPerformanceItemBinding>inflateInternal(inflater, R.layout.view_performance_item, null, false, component);
  }

  public static ViewPerformanceItemBinding bind(@NonNull View view) {
    // Same delegation as inflate: the default component is supplied and the deprecated overload
    // does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPerformanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind returns a plain ViewDataBinding for the given layout id,
    // so the result is cast to this type.
    return (ViewPerformanceItemBinding)bind(component, view, R.layout.view_performance_item);
  }
}
