/*
 * Declares typed fields for the six views of a common label layout on top of ViewDataBinding and
 * leaves the binding work to a concrete subclass. The inflate and bind overloads form two tiers.
 * The plain ones fetch DataBindingUtil's default component and forward it to the deprecated
 * Object-typed ones. Those call ViewDataBinding's inflateInternal or bind with the label layout
 * id, and the data binding library supplies the concrete binding instance for that layout.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

public abstract class LayoutCommonLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabelMore;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvLabelGrayDesc;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final View viewDivider;

  /**
   * Receives the six views already cast by the subclass, plus _localFieldCount, the number of
   * observable fields ViewDataBinding tracks; the subclass passes 0.
   */
  protected LayoutCommonLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabelMore, LinearLayout llContainer, TextView tvLabelGrayDesc,
      TextView tvLabelTitle, TextView tvRequire, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelMore = ivLabelMore;
    this.llContainer = llContainer;
    this.tvLabelGrayDesc = tvLabelGrayDesc;
    this.tvLabelTitle = tvLabelTitle;
    this.tvRequire = tvRequire;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutCommonLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_common_label through the data binding library. The view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<LayoutCommonLabelBinding>inflateInternal(inflater, R.layout.layout_common_label, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the binding's root comes back detached.
    return ViewDataBinding.<LayoutCommonLabelBinding>inflateInternal(inflater, R.layout.layout_common_label, null, false, component);
  }

  public static LayoutCommonLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutCommonLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_common_label, since that is the layout id
    // handed to ViewDataBinding's bind.
    return (LayoutCommonLabelBinding)bind(component, view, R.layout.layout_common_label);
  }
}
