/*
 * Declares typed fields for the seven views of a common edit-text layout on top of ViewDataBinding
 * and leaves rebinding to a concrete subclass. The inflate and bind overloads differ only in the
 * binding component they pass. The non-deprecated ones fetch DataBindingUtil's default component
 * and forward it to the Object-typed variants. Those variants hand the layout id to
 * ViewDataBinding's inflateInternal or bind, and the data binding library then constructs the
 * concrete binding registered for that layout.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.elrotia.widgets.clearedittext.ClearEditText;

public abstract class LayoutCommonEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final Spinner spinnerCountryNumber;

  @NonNull
  public final TextView tvEditSend;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass in this package passes 0.
   */
  protected LayoutCommonEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText clearEditText, ImageView ivEditIcon, Spinner spinnerCountryNumber,
      TextView tvEditSend, TextView tvEditTitle, TextView tvErrorTips, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEditText = clearEditText;
    this.ivEditIcon = ivEditIcon;
    this.spinnerCountryNumber = spinnerCountryNumber;
    this.tvEditSend = tvEditSend;
    this.tvEditTitle = tvEditTitle;
    this.tvErrorTips = tvErrorTips;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutCommonEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id through the data binding library. The library
    // attaches the view to root only when attachToRoot is true and returns the binding created for
    // that layout.
    return ViewDataBinding.<LayoutCommonEditTextBinding>inflateInternal(inflater, R.layout.layout_common_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is detached and
    // has no parent layout params.
    return ViewDataBinding.<LayoutCommonEditTextBinding>inflateInternal(inflater, R.layout.layout_common_edit_text, null, false, component);
  }

  public static LayoutCommonEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutCommonEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding for this layout id from an already-inflated
    // view. The cast assumes that view came from layout_common_edit_text.
    return (LayoutCommonEditTextBinding)bind(component, view, R.layout.layout_common_edit_text);
  }
}
