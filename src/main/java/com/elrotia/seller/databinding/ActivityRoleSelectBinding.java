/*
 * Typed holder for the role-selection screen. It exposes two buttons, a language spinner and a
 * hint text as final fields set once by the constructor. All inflate and bind overloads resolve to
 * the activity_role_select layout. The shorter overloads fill in the default binding component and
 * delegate to the deprecated ones that take an explicit component.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

import org.angmarch.views.NiceSpinner;

public abstract class ActivityRoleSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final AppCompatButton btRegister;

  @NonNull
  public final NiceSpinner spinnerLanguage;

  @NonNull
  public final TextView tvHint;

  /**
   * Called by a concrete subclass with views already located in the inflated tree.
   * _localFieldCount is how many observable fields that subclass tracks.
   */
  protected ActivityRoleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btLogin, AppCompatButton btRegister, NiceSpinner spinnerLanguage,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btRegister = btRegister;
    this.spinnerLanguage = spinnerLanguage;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With a null root the flag has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleSelectBinding>inflateInternal(inflater, R.layout.activity_role_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityRoleSelectBinding>inflateInternal(inflater, R.layout.activity_role_select, null, false, component);
  }

  @NonNull
  public static ActivityRoleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the binding found for that
    // view belongs to this layout.
    return (ActivityRoleSelectBinding)bind(component, view, R.layout.activity_role_select);
  }
}
