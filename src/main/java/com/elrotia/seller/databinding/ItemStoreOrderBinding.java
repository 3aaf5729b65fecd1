/*
 * Abstract binding for the item_store_order row: it exposes eleven views as public final fields.
 * These are a goods image, a divider typed as a plain View, and TextViews for order number,
 * status, time, item count, amount, pay and send values, and their hint labels. Instances come
 * from the static inflate overloads for R.layout.item_store_order, or from bind on an existing
 * view. The component-less forms supply DataBindingUtil's default component and delegate to the
 * deprecated forms. The concrete subclass looks up the views and passes them into the protected
 * constructor in the declared order.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemStoreOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountHint;

  @NonNull
  public final TextView tvOrderItems;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPayHint;

  @NonNull
  public final TextView tvOrderSend;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final View viewLine;

  protected ItemStoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsImage, TextView tvOrderAmount, TextView tvOrderAmountHint,
      TextView tvOrderItems, TextView tvOrderNo, TextView tvOrderPay, TextView tvOrderPayHint,
      TextView tvOrderSend, TextView tvOrderStatus, TextView tvOrderTime, View viewLine) {
    // The base class keeps the root view, the component, and the number of observable fields to
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountHint = tvOrderAmountHint;
    this.tvOrderItems = tvOrderItems;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPayHint = tvOrderPayHint;
    this.tvOrderSend = tvOrderSend;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_store_order under root and returns the binding
    // created for it. attachToRoot decides whether the row is added to root.
    return ViewDataBinding.<ItemStoreOrderBinding>inflateInternal(inflater, R.layout.item_store_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is returned with no parent and must be added to a container by the caller.
    return ViewDataBinding.<ItemStoreOrderBinding>inflateInternal(inflater, R.layout.item_store_order, null, false, component);
  }

  public static ItemStoreOrderBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_store_order.
    return (ItemStoreOrderBinding)bind(component, view, R.layout.item_store_order);
  }
}
