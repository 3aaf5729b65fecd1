/*
 * Gives typed access to three views of the order-item layout: a loading page, a list and its
 * pull-to-refresh container. A binding is made either by inflating that layout or by wrapping a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, always with R.layout.fra_main_order_item. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward it, so the component they pass
 * on may be null.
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
import com.elrotia.widgets.loading.LoadPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraMainOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final LoadPage loadPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected, so instances come only from subclasses. Each view argument is stored once in a
   * final field, so the same view object is returned on every later access.
   */
  protected FraMainOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadPage loadPage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadPage = loadPage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FraMainOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, as with LayoutInflater. When
    // it is false, root, if non-null, only supplies layout params for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainOrderItemBinding>inflateInternal(inflater, R.layout.fra_main_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // has to add getRoot() to a container itself.
    return ViewDataBinding.<FraMainOrderItemBinding>inflateInternal(inflater, R.layout.fra_main_order_item, null, false, component);
  }

  public static FraMainOrderItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new tree, and picks the component
    // the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainOrderItemBinding)bind(component, view, R.layout.fra_main_order_item);
  }
}
