/*
 * Declares typed handles for R.layout.activity_store_performance_excellent: three
 * CriterialItemViews, two PrivilegeItemViews and a MaterialToolbar. It also provides the static
 * ways to obtain a binding for that layout. The inflate overloads all end in inflateInternal with
 * this layout id, and the bind overloads end in ViewDataBinding.bind. The forms without a
 * component use DataBindingUtil.getDefaultComponent().
 * ActivityStorePerformanceExcellentBindingImpl passes the six views through the protected
 * constructor, and the fields never change afterwards.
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
import com.elrotia.seller.views.performance.CriterialItemView;
import com.elrotia.seller.views.performance.PrivilegeItemView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityStorePerformanceExcellentBinding extends ViewDataBinding {
  @NonNull
  public final CriterialItemView pvCriteriaA;

  @NonNull
  public final CriterialItemView pvCriteriaB;

  @NonNull
  public final CriterialItemView pvCriteriaC;

  @NonNull
  public final PrivilegeItemView pvPrivilegeA;

  @NonNull
  public final PrivilegeItemView pvPrivilegeB;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ActivityStorePerformanceExcellentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CriterialItemView pvCriteriaA, CriterialItemView pvCriteriaB,
      CriterialItemView pvCriteriaC, PrivilegeItemView pvPrivilegeA, PrivilegeItemView pvPrivilegeB,
      MaterialToolbar toolbar) {
    // _localFieldCount sizes the superclass's observed-field table;
    // ActivityStorePerformanceExcellentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order. The three CriterialItemView and two
    // PrivilegeItemView parameters share types, so a caller must keep A, B and C in this order or
    // views will be swapped silently.
    this.pvCriteriaA = pvCriteriaA;
    this.pvCriteriaB = pvCriteriaB;
    this.pvCriteriaC = pvCriteriaC;
    this.pvPrivilegeA = pvPrivilegeA;
    this.pvPrivilegeB = pvPrivilegeB;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStorePerformanceExcellentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStorePerformanceExcellentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is an Object, yet this is where inflation actually happens
    // for the overload above.
    return ViewDataBinding.<ActivityStorePerformanceExcellentBinding>inflateInternal(inflater, R.layout.activity_store_performance_excellent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorePerformanceExcellentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStorePerformanceExcellentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the new tree not attached to anything.
    return ViewDataBinding.<ActivityStorePerformanceExcellentBinding>inflateInternal(inflater, R.layout.activity_store_performance_excellent, null, false, component);
  }

  @NonNull
  public static ActivityStorePerformanceExcellentBinding bind(@NonNull View view) {
    // Uses the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStorePerformanceExcellentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for view by this layout id, and the result is cast to this
    // type.
    return (ActivityStorePerformanceExcellentBinding)bind(component, view, R.layout.activity_store_performance_excellent);
  }
}
