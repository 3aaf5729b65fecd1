/*
 * Gives the loading-state layout, view_loading, a typed binding whose single public field is the
 * indicator view. Callers either inflate a new tree from that layout or bind to an existing root.
 * The overloads that lack a component argument look up DataBindingUtil's default component and
 * delegate to the component-taking ones. Those call ViewDataBinding's helpers to create the
 * concrete instance.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.elrotia.widgets.loading.LoadingIndicatorView;

/**
 * Data-binding base for view_loading, the loading state of LoadPage.
 */
public abstract class ViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LoadingIndicatorView loadingView;

  /**
   * The concrete subclass passes the views in this parameter order.
   */
  protected ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingIndicatorView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false still gives the root layout params from that parent without
    // adding it; with attachToRoot true the root is added as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, null, false, component);
  }

  public static ViewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_loading tree; nothing is inflated, the existing children
    // are mapped, and the result is cast to this type.
    return (ViewLoadingBinding)bind(component, view, R.layout.view_loading);
  }
}
