/*
 * Holds typed references to the views of the seller single-choice vertical layout: a radio group
 * with three radio buttons, a title label, a required-marker label and a divider. Each static
 * inflate or bind overload either supplies the default binding component or takes one, and ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. That call
 * produces a concrete subclass, which finds the views and passes them to the constructor here.
 * Callers then read the public final fields directly, and nothing in this class sets any view
 * content.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

public abstract class LayoutSellerSingleChoiceVerticalBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbPart;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final View viewDivider;

  /**
   * Subclasses pass in views they have already located, and each reference is stored exactly once.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected LayoutSellerSingleChoiceVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroup, RadioButton rbNo, RadioButton rbPart,
      RadioButton rbYes, TextView tvLabelTitle, TextView tvRequire, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbPart = rbPart;
    this.rbYes = rbYes;
    this.tvLabelTitle = tvLabelTitle;
    this.tvRequire = tvRequire;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutSellerSingleChoiceVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, so the root view's layout_
    // attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSellerSingleChoiceVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root view, and attachToRoot decides whether the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerSingleChoiceVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSellerSingleChoiceVerticalBinding>inflateInternal(inflater, R.layout.layout_seller_single_choice_vertical, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSellerSingleChoiceVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSellerSingleChoiceVerticalBinding>inflateInternal(inflater, R.layout.layout_seller_single_choice_vertical, null, false, component);
  }

  public static LayoutSellerSingleChoiceVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSellerSingleChoiceVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding through this layout id. The cast assumes the view was inflated
    // from layout_seller_single_choice_vertical.
    return (LayoutSellerSingleChoiceVerticalBinding)bind(component, view, R.layout.layout_seller_single_choice_vertical);
  }
}
