/*
 * Binding base for the view_privilege_item layout, holding its four views as final fields set once
 * by the protected constructor. The static inflate overloads go through the data-binding runtime's
 * inflateInternal with R.layout.view_privilege_item, and the forms without a parent inflate
 * detached. bind attaches a binding to a view that is already inflated and casts the runtime's
 * result to this type. Each default-component overload adds DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one explicitly.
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

public abstract class ViewPrivilegeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrivilegeDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * A subclass supplies the views in this exact order, after the component, the root and the
   * observed-field count that go to ViewDataBinding.
   */
  protected ViewPrivilegeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvPrivilegeDetails, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPrivilegeDetails = tvPrivilegeDetails;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the runtime builds, and the type argument fixes the
    // return type.
    return ViewDataBinding.<ViewPrivilegeItemBinding>inflateInternal(inflater, R.layout.view_privilege_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ViewPrivilegeItemBinding>inflateInternal(inflater, R.layout.view_privilege_item, null, false, component);
  }

  public static ViewPrivilegeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrivilegeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a general ViewDataBinding for this layout id, so the result is cast
    // down.
    return (ViewPrivilegeItemBinding)bind(component, view, R.layout.view_privilege_item);
  }
}
