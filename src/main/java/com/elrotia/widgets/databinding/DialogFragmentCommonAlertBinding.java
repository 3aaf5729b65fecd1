/*
 * Abstract data-binding holder for the common alert dialog: a concrete subclass fills the four
 * view fields, and the static methods create instances. The inflate overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal with this layout. bind follows the same pattern through ViewDataBinding.bind.
 * The deprecated overloads that take a component are the ones that do the work.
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

import com.elrotia.widgets.R;

/**
 * Data-binding base for dialog_fragment_common_alert: the message and the negative and positive
 * buttons, split by a divider that hides with the negative button.
 */
public abstract class DialogFragmentCommonAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvAlertNegative;

  @NonNull
  public final TextView tvAlertPositive;

  @NonNull
  public final View viewButtonDivider;

  /**
   * The concrete subclass passes the views in this parameter order.
   */
  protected DialogFragmentCommonAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlertContent,
      TextView tvAlertNegative,
      TextView tvAlertPositive,
      View viewButtonDivider) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // DialogFragmentCommonAlertBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlertContent = tvAlertContent;
    this.tvAlertNegative = tvAlertNegative;
    this.tvAlertPositive = tvAlertPositive;
    this.viewButtonDivider = viewButtonDivider;
  }

  @NonNull
  public static DialogFragmentCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the type
    // argument sets the cast target.
    return ViewDataBinding.<DialogFragmentCommonAlertBinding>inflateInternal(inflater, R.layout.dialog_fragment_common_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and nothing attached.
    return ViewDataBinding.<DialogFragmentCommonAlertBinding>inflateInternal(inflater, R.layout.dialog_fragment_common_alert, null, false, component);
  }

  public static DialogFragmentCommonAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCommonAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This is ViewDataBinding's protected static bind, which gets the binding for a view inflated
    // from this layout; the cast narrows its general return type.
    return (DialogFragmentCommonAlertBinding)bind(component, view, R.layout.dialog_fragment_common_alert);
  }
}
