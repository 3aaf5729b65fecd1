/*
 * Holds typed references to the views of the seller toggle layout: a Material switch, a status
 * label beside it, a hint, a title, a required marker and a divider. The inflate and bind
 * overloads default the binding component when it is not supplied. They finish in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout_seller_toggle, which creates
 * the concrete subclass that populates these fields. Switch state and label text are left for
 * callers to set through the public fields.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.elrotia.widgets.R;

public abstract class LayoutSellerToggleBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial tb;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTbStatus;

  @NonNull
  public final View viewDivider;

  /**
   * The subclass supplies every view already located, and each reference is stored once in a final
   * field.
   */
  protected LayoutSellerToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial tb, TextView tvHint, TextView tvLabelTitle, TextView tvRequire,
      TextView tvTbStatus, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.tvHint = tvHint;
    this.tvLabelTitle = tvLabelTitle;
    this.tvRequire = tvRequire;
    this.tvTbStatus = tvTbStatus;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutSellerToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and does not attach, so layout_ attributes on the
    // root are not applied against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSellerToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root takes layout params from root, and it is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSellerToggleBinding>inflateInternal(inflater, R.layout.layout_seller_toggle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSellerToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSellerToggleBinding>inflateInternal(inflater, R.layout.layout_seller_toggle, null, false, component);
  }

  public static LayoutSellerToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSellerToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding by layout_seller_toggle, so the cast assumes the view was inflated
    // from that layout.
    return (LayoutSellerToggleBinding)bind(component, view, R.layout.layout_seller_toggle);
  }
}
