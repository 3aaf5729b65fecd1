/*
 * Exposes the order item layout's image RecyclerView, action LinearLayout and three text views as
 * final fields, with static inflate and bind helpers for item_order. The shorter overloads add
 * DataBindingUtil's default component and forward to the versions that call inflateInternal or
 * bind with this layout id. ItemOrderBindingImpl supplies the five views to the protected
 * constructor.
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

/**
 * Binding for R.layout.item_order.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvSerialNum;

  @NonNull
  public final TextView tvTime;

  /**
   * The views are stored unchanged. The Impl passes 0 as the local field count because it observes
   * nothing.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageRecyclerView, LinearLayout llAction, TextView tvItemCount,
      TextView tvSerialNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecyclerView = imageRecyclerView;
    this.llAction = llAction;
    this.tvItemCount = tvItemCount;
    this.tvSerialNum = tvSerialNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root. Otherwise root only sets its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order and returns its binding, cast to this type by the type
    // argument.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_order.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
