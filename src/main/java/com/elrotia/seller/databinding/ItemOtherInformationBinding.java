/*
 * Exposes the views of the other-information item layout (three EditTexts, four TextViews and two
 * ConstraintLayouts) and offers static factories to inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_other_information. DataBindingUtil's default component is used unless the caller
 * passes a component. A subclass assigns each field once through the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemOtherInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRmb;

  @NonNull
  public final ConstraintLayout clUsd;

  @NonNull
  public final EditText etCostRmb;

  @NonNull
  public final EditText etCostUsd;

  @NonNull
  public final EditText etProductId;

  @NonNull
  public final TextView tvCostRmb;

  @NonNull
  public final TextView tvCostUsd;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvProductId;

  /**
   * Parameters follow field-name order (clRmb, clUsd, etCostRmb and so on), not the order of the
   * views in the layout, so a subclass must map each located view to the matching parameter.
   */
  protected ItemOtherInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRmb, ConstraintLayout clUsd, EditText etCostRmb, EditText etCostUsd,
      EditText etProductId, TextView tvCostRmb, TextView tvCostUsd, TextView tvLabelTitle,
      TextView tvProductId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRmb = clRmb;
    this.clUsd = clUsd;
    this.etCostRmb = etCostRmb;
    this.etCostUsd = etCostUsd;
    this.etProductId = etProductId;
    this.tvCostRmb = tvCostRmb;
    this.tvCostUsd = tvCostUsd;
    this.tvLabelTitle = tvLabelTitle;
    this.tvProductId = tvProductId;
  }

  @NonNull
  public static ItemOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like LayoutInflater.inflate, a non-null root gives layout params, and attachToRoot decides
    // whether the new views are added to it.
    return ViewDataBinding.<ItemOtherInformationBinding>inflateInternal(inflater, R.layout.item_other_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false for attachToRoot, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemOtherInformationBinding>inflateInternal(inflater, R.layout.item_other_information, null, false, component);
  }

  /**
   * Wraps a view already built from item_other_information instead of inflating a new one.
   */
  public static ItemOtherInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (ItemOtherInformationBinding)bind(component, view, R.layout.item_other_information);
  }
}
