/*
 * Holds the arrow ImageView, title TextView and divider View of the item_text_more layout, on top
 * of the data binding runtime. Inflation and binding all go through ViewDataBinding helpers keyed
 * by R.layout.item_text_more, with the shorter overloads filling in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones. Fields are final
 * and set once in the constructor, so a binding always refers to the views of one inflated layout.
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

public abstract class ItemTextMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabelMore;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Arguments must arrive in declared order; each of the three is a different view type, but
   * viewDivider accepts any View.
   */
  protected ItemTextMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabelMore, TextView tvLabelTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelMore = ivLabelMore;
    this.tvLabelTitle = tvLabelTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemTextMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets its layout parameters apply to the new view even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemTextMoreBinding>inflateInternal(inflater, R.layout.item_text_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemTextMoreBinding>inflateInternal(inflater, R.layout.item_text_more, null, false, component);
  }

  public static ItemTextMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for item_text_more is this class; binding a view from
    // another layout fails here.
    return (ItemTextMoreBinding)bind(component, view, R.layout.item_text_more);
  }
}
