/*
 * Gives typed access to the list and the pull-to-refresh container of the product dashboard
 * layout. A binding is made by inflating R.layout.fra_product_dash_board or by wrapping a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking ones, which call ViewDataBinding.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.seller.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraProductDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores both views once in final fields. The caller sets the list's adapter and the refresh
   * callbacks through these fields.
   */
  protected FraProductDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FraProductDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraProductDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root at once. With false, a non-null root only lends
    // layout params.
    return ViewDataBinding.<FraProductDashBoardBinding>inflateInternal(inflater, R.layout.fra_product_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static FraProductDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraProductDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<FraProductDashBoardBinding>inflateInternal(inflater, R.layout.fra_product_dash_board, null, false, component);
  }

  public static FraProductDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraProductDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast turns the base ViewDataBinding result into this type.
    return (FraProductDashBoardBinding)bind(component, view, R.layout.fra_product_dash_board);
  }
}
