/*
 * Declares the typed view fields for the logistic-account screen layout and static factories that
 * inflate or bind that layout through the data binding library. Each inflate and bind overload
 * without a component fetches the default component from DataBindingUtil and passes it on. The
 * overloads that take a component call inflateInternal or bind with the layout id, and a subclass
 * supplies the actual view lookups through the protected constructor. The seven fields are final
 * and set once, in that constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityLogisticAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWms;

  /**
   * Parameter order is the contract with the subclass, which must pass each view in exactly this
   * sequence; swapping two TextViews would compile and show text in the wrong place.
   */
  protected ActivityLogisticAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar toolbar, TextView tvAccount, TextView tvAccountType,
      TextView tvKey, TextView tvPassword, TextView tvPhone, TextView tvWms) {
    // The base class records the binding component, the root and the count of observable fields
    // before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvAccountType = tvAccountType;
    this.tvKey = tvKey;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvWms = tvWms;
  }

  @NonNull
  public static ActivityLogisticAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the matching binding, cast to this type.
    return ViewDataBinding.<ActivityLogisticAccountBinding>inflateInternal(inflater, R.layout.activity_logistic_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated detached; the overload below passes null and false
    // for this.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload, but with no parent and no attach.
    return ViewDataBinding.<ActivityLogisticAccountBinding>inflateInternal(inflater, R.layout.activity_logistic_account, null, false, component);
  }

  @NonNull
  public static ActivityLogisticAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind looks up the binding for this layout id on the given view, so the view must
    // come from activity_logistic_account or the cast fails.
    return (ActivityLogisticAccountBinding)bind(component, view, R.layout.activity_logistic_account);
  }
}
