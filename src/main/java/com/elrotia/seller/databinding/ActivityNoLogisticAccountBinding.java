/*
 * Exposes the views of the no-logistic-account layout, two RelativeLayouts and a MaterialToolbar,
 * as final fields for the screen that shows it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads go through the base
 * bind with the same layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;

public abstract class ActivityNoLogisticAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlRegister;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Views arrive from a concrete subclass and are stored once; _localFieldCount is passed straight
   * to the base class.
   */
  protected ActivityNoLogisticAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlLogin, RelativeLayout rlRegister,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLogin = rlLogin;
    this.rlRegister = rlRegister;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNoLogisticAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoLogisticAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityNoLogisticAccountBinding>inflateInternal(inflater, R.layout.activity_no_logistic_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoLogisticAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoLogisticAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated unattached.
    return ViewDataBinding.<ActivityNoLogisticAccountBinding>inflateInternal(inflater, R.layout.activity_no_logistic_account, null, false, component);
  }

  public static ActivityNoLogisticAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoLogisticAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the cast narrows the
    // result to this type.
    return (ActivityNoLogisticAccountBinding)bind(component, view, R.layout.activity_no_logistic_account);
  }
}
