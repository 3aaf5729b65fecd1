/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the
 * fra_active_mega_campign_list layout, plus static factories that create the binding. The inflate
 * overloads build the tree from that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Both paths end in a subclass constructor that
 * fills the two final fields once.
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

public abstract class FraActiveMegaCampignListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called by subclasses with views already found in the inflated tree; _localFieldCount is the
   * number of observable fields the base class must watch.
   */
  protected FraActiveMegaCampignListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FraActiveMegaCampignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraActiveMegaCampignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true and root is non-null; otherwise root
    // just supplies layout parameters.
    return ViewDataBinding.<FraActiveMegaCampignListBinding>inflateInternal(inflater, R.layout.fra_active_mega_campign_list, root, attachToRoot, component);
  }

  @NonNull
  public static FraActiveMegaCampignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraActiveMegaCampignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view to a container.
    return ViewDataBinding.<FraActiveMegaCampignListBinding>inflateInternal(inflater, R.layout.fra_active_mega_campign_list, null, false, component);
  }

  public static FraActiveMegaCampignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraActiveMegaCampignListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fra_active_mega_campign_list, since the result is cast
    // to this binding type.
    return (FraActiveMegaCampignListBinding)bind(component, view, R.layout.fra_active_mega_campign_list);
  }
}
