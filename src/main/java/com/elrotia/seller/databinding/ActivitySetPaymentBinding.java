/*
 * Declares typed handles for the views of the activity_set_payment layout: a save button, two
 * checkboxes, a toolbar and three text views. Static inflate and bind methods create the concrete
 * binding for this layout id. The protected constructor stores each view once, so the final fields
 * keep the same objects for the binding's lifetime. The overloads without a component all route
 * through DataBindingUtil's default component.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_set_payment.
 */
public abstract class ActivitySetPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbPre;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWarehouseDeliveryStatus;

  @NonNull
  public final TextView tvWarehouseName;

  @NonNull
  public final TextView tvWarehouseOnlineStatus;

  /**
   * The subclass supplies views in this exact parameter order, and _localFieldCount goes to
   * ViewDataBinding to size its observable-field tracking.
   */
  protected ActivitySetPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, CheckBox cbDelivery, CheckBox cbPre, MaterialToolbar toolbar,
      TextView tvWarehouseDeliveryStatus, TextView tvWarehouseName,
      TextView tvWarehouseOnlineStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.cbDelivery = cbDelivery;
    this.cbPre = cbPre;
    this.toolbar = toolbar;
    this.tvWarehouseDeliveryStatus = tvWarehouseDeliveryStatus;
    this.tvWarehouseName = tvWarehouseName;
    this.tvWarehouseOnlineStatus = tvWarehouseOnlineStatus;
  }

  /**
   * Uses the default component. The parent root may be null, and attachToRoot decides whether the
   * new tree is added to it.
   */
  @NonNull
  public static ActivitySetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step through inflateInternal, keyed by this layout's id.
    return ViewDataBinding.<ActivitySetPaymentBinding>inflateInternal(inflater, R.layout.activity_set_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached and takes no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPaymentBinding>inflateInternal(inflater, R.layout.activity_set_payment, null, false, component);
  }

  public static ActivitySetPaymentBinding bind(@NonNull View view) {
    // Binds the default component to a view that was inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout's id, then casts the result to this binding type.
    return (ActivitySetPaymentBinding)bind(component, view, R.layout.activity_set_payment);
  }
}
