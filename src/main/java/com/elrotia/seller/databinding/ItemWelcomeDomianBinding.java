/*
 * Wraps the ImageView field checkbox and the TextView tvName of the item_welcome_domian layout on
 * top of the data binding runtime. All inflate and bind overloads resolve through ViewDataBinding
 * helpers keyed by R.layout.item_welcome_domian and cast the result to this type. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that do the work.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemWelcomeDomianBinding extends ViewDataBinding {
  /**
   * Declared as ImageView, so CheckBox methods such as isChecked are not available through this
   * field.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView tvName;

  /**
   * Fields are final and set only here, so a binding keeps the views of one inflation.
   */
  protected ItemWelcomeDomianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemWelcomeDomianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeDomianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still decides the layout parameters of the inflated view.
    return ViewDataBinding.<ItemWelcomeDomianBinding>inflateInternal(inflater, R.layout.item_welcome_domian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelcomeDomianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeDomianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view; the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemWelcomeDomianBinding>inflateInternal(inflater, R.layout.item_welcome_domian, null, false, component);
  }

  public static ItemWelcomeDomianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelcomeDomianBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from any other layout makes this cast throw.
    return (ItemWelcomeDomianBinding)bind(component, view, R.layout.item_welcome_domian);
  }
}
