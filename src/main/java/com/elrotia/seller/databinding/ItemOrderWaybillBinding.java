/*
 * Holds the views of the waybill item layout (one EditText, one ImageView, one LinearLayout and
 * five TextViews) and offers static factories to inflate or bind it. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.item_order_waybill. A
 * subclass fills every field once through the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemOrderWaybillBinding extends ViewDataBinding {
  /**
   * etQtyInputNum is the only editable view in this binding; the others are for display or layout.
   */
  @NonNull
  public final EditText etQtyInputNum;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llDispatchQty;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsVendor;

  @NonNull
  public final TextView tvQtyNum;

  @NonNull
  public final TextView tvSkuId;

  /**
   * The fields are final, so a binding keeps pointing at the same views for its whole life.
   */
  protected ItemOrderWaybillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQtyInputNum, ImageView ivGoodsImage, LinearLayout llDispatchQty,
      TextView tvGoodsSpec, TextView tvGoodsTitle, TextView tvGoodsVendor, TextView tvQtyNum,
      TextView tvSkuId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQtyInputNum = etQtyInputNum;
    this.ivGoodsImage = ivGoodsImage;
    this.llDispatchQty = llDispatchQty;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsVendor = tvGoodsVendor;
    this.tvQtyNum = tvQtyNum;
    this.tvSkuId = tvSkuId;
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the new views are
   * also added to root; either way the return value is this binding.
   */
  @NonNull
  public static ItemOrderWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderWaybillBinding>inflateInternal(inflater, R.layout.item_order_waybill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned view stays unattached.
    return ViewDataBinding.<ItemOrderWaybillBinding>inflateInternal(inflater, R.layout.item_order_waybill, null, false, component);
  }

  /**
   * The view must have been inflated from item_order_waybill; this reads its existing views rather
   * than inflating new ones.
   */
  public static ItemOrderWaybillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderWaybillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind.
    return (ItemOrderWaybillBinding)bind(component, view, R.layout.item_order_waybill);
  }
}
