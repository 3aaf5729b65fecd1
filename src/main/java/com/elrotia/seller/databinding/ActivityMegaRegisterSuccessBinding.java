/*
 * Exposes two buttons and a toolbar from the activity_mega_register_success layout and offers
 * inflate and bind entry points that return this type. Every entry point passes that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent. A subclass supplies the view references
 * through the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_mega_register_success.
 */
public abstract class ActivityMegaRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinueSign;

  @NonNull
  public final Button btViewProduct;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives the views in the order btContinueSign, btViewProduct, toolbar. A subclass must pass
   * them in exactly this order, because both buttons share one type and a swap would still
   * compile.
   */
  protected ActivityMegaRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinueSign, Button btViewProduct, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinueSign = btContinueSign;
    this.btViewProduct = btViewProduct;
    this.toolbar = toolbar;
  }

  /**
   * Inflates under root, which may be null. When attachToRoot is true, the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityMegaRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMegaRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMegaRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_mega_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMegaRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMegaRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMegaRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_mega_register_success, null, false, component);
  }

  /**
   * Binds to a view tree that already exists, using the default component, and casts the result to
   * this type.
   */
  public static ActivityMegaRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMegaRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMegaRegisterSuccessBinding)bind(component, view, R.layout.activity_mega_register_success);
  }
}
