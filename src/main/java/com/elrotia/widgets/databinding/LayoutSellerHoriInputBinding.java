/*
 * Abstract binding for the seller horizontal-input layout. It holds final, non-null references to
 * five views, set once by a constructor that a concrete subclass calls. Callers get an instance by
 * inflating layout_seller_hori_input through one of the four inflate overloads, or by binding an
 * already inflated view with bind. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones that take it.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

public abstract class LayoutSellerHoriInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayout llEtMessage;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final View viewDivider;

  /**
   * Each view argument goes into the final field of the same name. The concrete subclass supplies
   * them, cast from the slots that mapBindings fills.
   */
  protected LayoutSellerHoriInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMessage, LinearLayout llEtMessage, TextView tvLabelTitle,
      TextView tvRequire, View viewDivider) {
    // The shown subclass passes 0 for _localFieldCount, so this binding tracks no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.llEtMessage = llEtMessage;
    this.tvLabelTitle = tvLabelTitle;
    this.tvRequire = tvRequire;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutSellerHoriInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerHoriInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<LayoutSellerHoriInputBinding>inflateInternal(inflater, R.layout.layout_seller_hori_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSellerHoriInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerHoriInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller has to add the returned
    // root view to a parent itself.
    return ViewDataBinding.<LayoutSellerHoriInputBinding>inflateInternal(inflater, R.layout.layout_seller_hori_input, null, false, component);
  }

  public static LayoutSellerHoriInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSellerHoriInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the layout_seller_hori_input id and casts the result
    // to this type.
    return (LayoutSellerHoriInputBinding)bind(component, view, R.layout.layout_seller_hori_input);
  }
}
