/*
 * Holds typed references to the views of the seller spinner layout: a linear container, a
 * NiceSpinner list, a title label, a required-marker label and a divider. The inflate and bind
 * overloads resolve a binding component, defaulting to DataBindingUtil's when none is given. They
 * then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout_seller_spinner,
 * which builds the concrete subclass that fills these fields. Callers configure the spinner and
 * labels themselves through the public fields.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

import org.angmarch.views.NiceSpinner;

public abstract class LayoutSellerSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final NiceSpinner spinnerList;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final View viewDivider;

  /**
   * Every view arrives already located by the subclass, and each field is assigned exactly once.
   */
  protected LayoutSellerSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSpinner, NiceSpinner spinnerList, TextView tvLabelTitle, TextView tvRequire,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSpinner = llSpinner;
    this.spinnerList = spinnerList;
    this.tvLabelTitle = tvLabelTitle;
    this.tvRequire = tvRequire;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutSellerSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and no attaching, so the root's layout_ attributes
    // stay unresolved until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSellerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params, and attachToRoot decides whether the inflated tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSellerSpinnerBinding>inflateInternal(inflater, R.layout.layout_seller_spinner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSellerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSellerSpinnerBinding>inflateInternal(inflater, R.layout.layout_seller_spinner, null, false, component);
  }

  public static LayoutSellerSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSellerSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_seller_spinner, the id that bind uses to pick the
    // binding.
    return (LayoutSellerSpinnerBinding)bind(component, view, R.layout.layout_seller_spinner);
  }
}
