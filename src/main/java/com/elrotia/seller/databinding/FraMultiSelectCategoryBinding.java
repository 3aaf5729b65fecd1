/*
 * Gives typed access to the category tree list and the save text of the multi-select category
 * layout. A binding is made by inflating R.layout.fra_multi_select_category or by wrapping a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.seller.R;

public abstract class FraMultiSelectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView treeView;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores both views exactly as given. Setting an adapter on treeView or a listener on tvSave is
   * left to whoever holds the binding.
   */
  protected FraMultiSelectCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView treeView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.treeView = treeView;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FraMultiSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMultiSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, as LayoutInflater does. With false, a
    // non-null root only supplies layout params.
    return ViewDataBinding.<FraMultiSelectCategoryBinding>inflateInternal(inflater, R.layout.fra_multi_select_category, root, attachToRoot, component);
  }

  @NonNull
  public static FraMultiSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMultiSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FraMultiSelectCategoryBinding>inflateInternal(inflater, R.layout.fra_multi_select_category, null, false, component);
  }

  public static FraMultiSelectCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMultiSelectCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast narrows the base ViewDataBinding result to this type.
    return (FraMultiSelectCategoryBinding)bind(component, view, R.layout.fra_multi_select_category);
  }
}
