/*
 * Gives typed access to the five views of the activity_flash_register_success layout: two buttons,
 * a toolbar and two text views. A subclass passes the views into the protected constructor, which
 * stores each in a final field. The inflate overloads create a new tree from the layout and bind
 * wraps an existing one; the overloads without a component fetch DataBindingUtil's default and
 * forward, so all of them end at the same layout resource.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;

public abstract class ActivityFlashRegisterSuccessBinding extends ViewDataBinding {
  /**
   * Fields are assigned once in the constructor and never reassigned, so they stay tied to the
   * views of the tree this binding was built from.
   */
  @NonNull
  public final AppCompatButton btContinueSign;

  @NonNull
  public final AppCompatButton btViewProduct;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvActiveDesc;

  @NonNull
  public final TextView tvActiveTitle;

  /**
   * Views are matched to fields by position, so a subclass must pass them in this exact order; the
   * first three arguments go unchanged to ViewDataBinding.
   */
  protected ActivityFlashRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btContinueSign, AppCompatButton btViewProduct,
      MaterialToolbar toolbar, TextView tvActiveDesc, TextView tvActiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinueSign = btContinueSign;
    this.btViewProduct = btViewProduct;
    this.toolbar = toolbar;
    this.tvActiveDesc = tvActiveDesc;
    this.tvActiveTitle = tvActiveTitle;
  }

  /**
   * attachToRoot true adds the new tree to root; false only borrows root's layout parameters for
   * the top view.
   */
  @NonNull
  public static ActivityFlashRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_flash_register_success, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the returned tree is detached and its top view gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityFlashRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_flash_register_success, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_flash_register_success, using the default
   * component.
   */
  public static ActivityFlashRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashRegisterSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting the shared bind result is required because ViewDataBinding's bind returns the base
    // type.
    return (ActivityFlashRegisterSuccessBinding)bind(component, view, R.layout.activity_flash_register_success);
  }
}
