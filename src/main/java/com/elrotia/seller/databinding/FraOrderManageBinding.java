/*
 * Gives typed access to six views of the order-management layout, including a NiceSpinner filter
 * and a scrolling tab/view-pager layout. A binding is made by inflating R.layout.fra_order_manage
 * or by wrapping a view inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component-taking forms, which call ViewDataBinding.
 */
package com.elrotia.seller.databinding;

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

import com.elrotia.seller.R;
import com.elrotia.widgets.tablayout.tabviewpager.TabViewPageScrollLayout;

import org.angmarch.views.NiceSpinner;

public abstract class FraOrderManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivFilter;

  /**
   * In FraOrderManageBindingImpl this is bindings[0], the layout's root, so it is the same view
   * that getRoot() returns there.
   */
  @NonNull
  public final LinearLayout llRootPage;

  @NonNull
  public final NiceSpinner spinnerFilter;

  @NonNull
  public final TabViewPageScrollLayout tabViewpagerLayout;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * Arguments follow this declared order, not the slot order used when the tree is mapped.
   * FraOrderManageBindingImpl, for example, passes bindings[4] first, as ivDate.
   */
  protected FraOrderManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDate, ImageView ivFilter, LinearLayout llRootPage, NiceSpinner spinnerFilter,
      TabViewPageScrollLayout tabViewpagerLayout, TextView tvTimeRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDate = ivDate;
    this.ivFilter = ivFilter;
    this.llRootPage = llRootPage;
    this.spinnerFilter = spinnerFilter;
    this.tabViewpagerLayout = tabViewpagerLayout;
    this.tvTimeRange = tvTimeRange;
  }

  @NonNull
  public static FraOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the tree stays
    // detached.
    return ViewDataBinding.<FraOrderManageBinding>inflateInternal(inflater, R.layout.fra_order_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FraOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FraOrderManageBinding>inflateInternal(inflater, R.layout.fra_order_manage, null, false, component);
  }

  public static FraOrderManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraOrderManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind to this type.
    return (FraOrderManageBinding)bind(component, view, R.layout.fra_order_manage);
  }
}
