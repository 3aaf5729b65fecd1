/*
 * Abstract binding for the item_spec row: it holds a more-arrow ImageView, title, value and
 * required-marker TextViews, and a divider as public final fields. The divider is typed as a plain
 * View. Callers obtain an instance through inflate, which inflates R.layout.item_spec, or through
 * bind, which wraps an existing view. Both use DataBindingUtil's default component unless one is
 * given. The subclass chosen for R.layout.item_spec by the binding mapper performs the actual view
 * lookup.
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

public abstract class ItemSpecBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabelMore;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvLabelValue;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final View viewDivider;

  protected ItemSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabelMore, TextView tvLabelTitle, TextView tvLabelValue, TextView tvRequire,
      View viewDivider) {
    // The base class receives the root and the count of observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelMore = ivLabelMore;
    this.tvLabelTitle = tvLabelTitle;
    this.tvLabelValue = tvLabelValue;
    this.tvRequire = tvRequire;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated row to root.
    return ViewDataBinding.<ItemSpecBinding>inflateInternal(inflater, R.layout.item_spec, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent; the caller is responsible for adding it to a
    // container.
    return ViewDataBinding.<ItemSpecBinding>inflateInternal(inflater, R.layout.item_spec, null, false, component);
  }

  public static ItemSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result. This relies on view having been inflated from item_spec.
    return (ItemSpecBinding)bind(component, view, R.layout.item_spec);
  }
}
