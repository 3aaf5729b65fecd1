/*
 * Binds the message layout but exposes no child views, only what ViewDataBinding itself offers,
 * such as getRoot(). A binding is made by inflating R.layout.fra_message or by wrapping a view
 * inflated from it. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class FraMessageBinding extends ViewDataBinding {
  /**
   * With no view fields to fill, it only forwards the component, root and field count to
   * ViewDataBinding.
   */
  protected FraMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FraMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMessageBinding>inflateInternal(inflater, R.layout.fra_message, root, attachToRoot, component);
  }

  @NonNull
  public static FraMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FraMessageBinding>inflateInternal(inflater, R.layout.fra_message, null, false, component);
  }

  public static FraMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is needed because ViewDataBinding.bind returns the base type.
    return (FraMessageBinding)bind(component, view, R.layout.fra_message);
  }
}
