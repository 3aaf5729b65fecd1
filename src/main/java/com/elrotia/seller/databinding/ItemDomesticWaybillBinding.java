/*
 * Abstract data-binding base for item_domestic_waybill, exposing two ImageViews and seven
 * TextViews. Callers reach it through inflate or bind. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding with this layout id. The fields are final and assigned once in the constructor,
 * so a subclass must supply every view when it calls super.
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

public abstract class ItemDomesticWaybillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvCourierHint;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyHint;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSkuHint;

  @NonNull
  public final TextView tvWaybillTitle;

  /**
   * Parameters run in alphabetical order of the field names. Since most are TextViews, passing two
   * in swapped positions still compiles but binds the wrong views.
   */
  protected ItemDomesticWaybillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivRemove, TextView tvCourier, TextView tvCourierHint,
      TextView tvQty, TextView tvQtyHint, TextView tvSku, TextView tvSkuHint,
      TextView tvWaybillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivRemove = ivRemove;
    this.tvCourier = tvCourier;
    this.tvCourierHint = tvCourierHint;
    this.tvQty = tvQty;
    this.tvQtyHint = tvQtyHint;
    this.tvSku = tvSku;
    this.tvSkuHint = tvSkuHint;
    this.tvWaybillTitle = tvWaybillTitle;
  }

  @NonNull
  public static ItemDomesticWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDomesticWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflated view is added to root.
    return ViewDataBinding.<ItemDomesticWaybillBinding>inflateInternal(inflater, R.layout.item_domestic_waybill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDomesticWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDomesticWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, giving a binding whose root is detached.
    return ViewDataBinding.<ItemDomesticWaybillBinding>inflateInternal(inflater, R.layout.item_domestic_waybill, null, false, component);
  }

  public static ItemDomesticWaybillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDomesticWaybillBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding resolves for this view and layout id to this type.
    return (ItemDomesticWaybillBinding)bind(component, view, R.layout.item_domestic_waybill);
  }
}
