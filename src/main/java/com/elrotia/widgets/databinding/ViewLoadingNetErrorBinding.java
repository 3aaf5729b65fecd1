/*
 * Gives typed access to the three views of the network-error layout: an image, a description text
 * and a retry text. Inflate overloads create a fresh tree from view_loading_net_error, and bind
 * overloads map an existing one. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to those that accept one. The fields are final
 * and are filled once by the constructor, in the order the concrete subclass passes them.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

/**
 * Data-binding base for view_loading_net_error, the network-error state of LoadPage.
 */
public abstract class ViewLoadingNetErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final TextView tvNoNetDesc;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * The concrete subclass passes the views in this parameter order.
   */
  protected ViewLoadingNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNetError,
      TextView tvNoNetDesc,
      TextView tvTryAgain) {
    // The views must arrive as image, description, retry; swapping the two TextViews would still
    // compile, but each field would then point at the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNetError = ivNetError;
    this.tvNoNetDesc = tvNoNetDesc;
    this.tvTryAgain = tvTryAgain;
  }

  @NonNull
  public static ViewLoadingNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingNetErrorBinding>inflateInternal(inflater, R.layout.view_loading_net_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no layout params derived from a parent; the caller adds it to a
    // container later.
    return ViewDataBinding.<ViewLoadingNetErrorBinding>inflateInternal(inflater, R.layout.view_loading_net_error, null, false, component);
  }

  public static ViewLoadingNetErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingNetErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLoadingNetErrorBinding)bind(component, view, R.layout.view_loading_net_error);
  }
}
