/*
 * Gives typed access to six views of the order-list layout, among them a list, its pull-to-refresh
 * container and a loading page. A binding is made by inflating R.layout.fra_order_list or by
 * wrapping a view already inflated from it. Every overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() filled in where no component
 * is given.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.seller.R;
import com.elrotia.widgets.loading.LoadPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFilterTransit;

  @NonNull
  public final LoadPage loadPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvToPick;

  @NonNull
  public final TextView tvUpPick;

  /**
   * A subclass must pass the six views in exactly this order. tvToPick and tvUpPick are both
   * TextViews, so swapping them would still compile but would bind each field to the other view.
   */
  protected FraOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFilterTransit, LoadPage loadPage, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvToPick, TextView tvUpPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilterTransit = llFilterTransit;
    this.loadPage = loadPage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvToPick = tvToPick;
    this.tvUpPick = tvUpPick;
  }

  @NonNull
  public static FraOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False keeps it detached, with a non-null root only
    // lending layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraOrderListBinding>inflateInternal(inflater, R.layout.fra_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FraOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<FraOrderListBinding>inflateInternal(inflater, R.layout.fra_order_list, null, false, component);
  }

  public static FraOrderListBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating, and resolves the component as the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraOrderListBinding)bind(component, view, R.layout.fra_order_list);
  }
}
