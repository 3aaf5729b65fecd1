/*
 * Exposes a toolbar, a RecyclerView field named treeView, and a save TextView from
 * activity_multi_select_category, along with static inflate and bind entry points. Each entry
 * point delegates with that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent. A subclass provides the
 * view references through the protected constructor.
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

import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_multi_select_category.
 */
public abstract class ActivityMultiSelectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView treeView;

  @NonNull
  public final TextView tvSave;

  /**
   * Receives the views in the order toolbar, treeView, tvSave and stores them once. The fields are
   * final, so they cannot be replaced later.
   */
  protected ActivityMultiSelectCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar toolbar, RecyclerView treeView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.treeView = treeView;
    this.tvSave = tvSave;
  }

  /**
   * Inflates with root as the intended parent. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMultiSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiSelectCategoryBinding>inflateInternal(inflater, R.layout.activity_multi_select_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiSelectCategoryBinding>inflateInternal(inflater, R.layout.activity_multi_select_category, null, false, component);
  }

  /**
   * Binds to an inflated activity_multi_select_category tree with the default component. The
   * overload below casts the generic result to this type.
   */
  public static ActivityMultiSelectCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiSelectCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultiSelectCategoryBinding)bind(component, view, R.layout.activity_multi_select_category);
  }
}
