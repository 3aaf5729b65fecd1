/*
 * Gives typed access to five views of the fra_pub_recycleview layout through the data-binding
 * framework: a notice LinearLayout with its TextView, a LoadPage, a RecyclerView and a
 * SmartRefreshLayout. The class is abstract, so instances come only from the static inflate and
 * bind methods, which route through ViewDataBinding to the implementation for this layout. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload that takes one.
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

public abstract class FraPubRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LoadPage loadPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNotice;

  /**
   * Protected because only an implementing subclass constructs it; the superclass keeps the
   * binding component, the root view, and the number of observable fields the binding watches.
   */
  protected FraPubRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotice, LoadPage loadPage, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotice = llNotice;
    this.loadPage = loadPage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static FraPubRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPubRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fra_pub_recycleview and returns its binding, adding the view to
    // root only if attachToRoot is true.
    return ViewDataBinding.<FraPubRecycleviewBinding>inflateInternal(inflater, R.layout.fra_pub_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static FraPubRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPubRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the result stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FraPubRecycleviewBinding>inflateInternal(inflater, R.layout.fra_pub_recycleview, null, false, component);
  }

  public static FraPubRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPubRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // fra_pub_recycleview.
    return (FraPubRecycleviewBinding)bind(component, view, R.layout.fra_pub_recycleview);
  }
}
