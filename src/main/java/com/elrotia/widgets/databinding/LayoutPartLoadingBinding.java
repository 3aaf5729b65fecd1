/*
 * Exposes the error icon, small loading indicator, empty text and retry text of the part loading
 * layout, plus a bindable LoadingPartLayout variable. Factories inflate or bind
 * R.layout.layout_part_loading through ViewDataBinding, filling in the default component where
 * none is passed. setLoading is abstract, so the concrete subclass decides how the variable is
 * stored and reflected in the views; getLoading only returns mLoading.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.elrotia.widgets.loading.LoadingIndicatorView;
import com.elrotia.widgets.loading.LoadingPartLayout;

public abstract class LayoutPartLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoadingError;

  @NonNull
  public final LoadingIndicatorView smallLoadingView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTryAgain;

  @Bindable
  protected LoadingPartLayout mLoading;

  protected LayoutPartLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoadingError, LoadingIndicatorView smallLoadingView, TextView tvEmpty,
      TextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadingError = ivLoadingError;
    this.smallLoadingView = smallLoadingView;
    this.tvEmpty = tvEmpty;
    this.tvTryAgain = tvTryAgain;
  }

  /**
   * The annotation allows a null loading; what null does is up to the subclass.
   */
  public abstract void setLoading(@Nullable LoadingPartLayout loading);

  @Nullable
  public LoadingPartLayout getLoading() {
    // Returns null until a value has been stored in mLoading.
    return mLoading;
  }

  @NonNull
  public static LayoutPartLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPartLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPartLoadingBinding)ViewDataBinding.<LayoutPartLoadingBinding>inflateInternal(inflater, R.layout.layout_part_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPartLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPartLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false.
    return (LayoutPartLoadingBinding)ViewDataBinding.<LayoutPartLoadingBinding>inflateInternal(inflater, R.layout.layout_part_loading, null, false, component);
  }

  public static LayoutPartLoadingBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPartLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPartLoadingBinding)bind(component, view, R.layout.layout_part_loading);
  }
}
