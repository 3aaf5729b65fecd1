/*
 * Gives typed access to five views of the fra_product_manage layout through the data-binding
 * framework: two ImageViews, a LinearLayout, a TabViewPageScrollLayout and a TextView. The class
 * is abstract, so instances come only from the static inflate and bind methods, which go through
 * ViewDataBinding to the implementation for this layout. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to a deprecated overload that
 * takes one.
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

public abstract class FraProductManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llRootPage;

  @NonNull
  public final TabViewPageScrollLayout tabViewpagerLayout;

  @NonNull
  public final TextView tvDraftBox;

  /**
   * Protected because only an implementing subclass constructs it; the superclass receives the
   * binding component, the root view, and the count of observable fields whose changes the binding
   * tracks.
   */
  protected FraProductManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivFilter, LinearLayout llRootPage,
      TabViewPageScrollLayout tabViewpagerLayout, TextView tvDraftBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.llRootPage = llRootPage;
    this.tabViewpagerLayout = tabViewpagerLayout;
    this.tvDraftBox = tvDraftBox;
  }

  @NonNull
  public static FraProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<FraProductManageBinding>inflateInternal(inflater, R.layout.fra_product_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FraProductManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<FraProductManageBinding>inflateInternal(inflater, R.layout.fra_product_manage, null, false, component);
  }

  public static FraProductManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraProductManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast depends on the view having come from
    // fra_product_manage.
    return (FraProductManageBinding)bind(component, view, R.layout.fra_product_manage);
  }
}
