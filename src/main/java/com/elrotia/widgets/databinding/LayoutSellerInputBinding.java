/*
 * Abstract binding for the seller input layout, with non-null final references to an EditText,
 * three TextViews and a divider View. A subclass constructor fills them once. Instances come from
 * inflating layout_seller_input through one of the inflate overloads, or from bind on a view
 * already inflated from that layout. The overloads that lack a component argument pass
 * DataBindingUtil.getDefaultComponent to the deprecated versions that accept one.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

public abstract class LayoutSellerInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View viewDivider;

  /**
   * Stores each view in its matching final field. The subclass passes them already cast from the
   * mapBindings slots.
   */
  protected LayoutSellerInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage, TextView tvLabelTitle, TextView tvRequire, TextView tvTotalNum,
      View viewDivider) {
    // The shown subclass passes 0 local fields, so nothing observable is registered through the
    // parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.tvLabelTitle = tvLabelTitle;
    this.tvRequire = tvRequire;
    this.tvTotalNum = tvTotalNum;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutSellerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. attachToRoot false uses root, if any, only
    // for layout params.
    return ViewDataBinding.<LayoutSellerInputBinding>inflateInternal(inflater, R.layout.layout_seller_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSellerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<LayoutSellerInputBinding>inflateInternal(inflater, R.layout.layout_seller_input, null, false, component);
  }

  public static LayoutSellerInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSellerInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the layout_seller_input id and casts the result to this
    // abstract type.
    return (LayoutSellerInputBinding)bind(component, view, R.layout.layout_seller_input);
  }
}
