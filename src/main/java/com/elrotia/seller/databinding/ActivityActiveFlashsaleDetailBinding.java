/*
 * Typed, non-null references to the ten id'd views of activity_active_flashsale_detail: the goods
 * image, title, id, price range and its hint; the limit mode, start time and voucher texts; a SKU
 * container; and the toolbar. Every inflate and bind form ends in ViewDataBinding's
 * inflateInternal or bind with this one layout, and the short forms add DataBindingUtil's default
 * component. ActivityActiveFlashsaleDetailBindingImpl finds the views and passes them to the
 * protected constructor.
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

import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_active_flashsale_detail.
 */
public abstract class ActivityActiveFlashsaleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llSkuContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvActiveLimitMode;

  @NonNull
  public final TextView tvActiveStartTime;

  @NonNull
  public final TextView tvActiveVoucher;

  @NonNull
  public final TextView tvGoodsId;

  @NonNull
  public final TextView tvGoodsPriceRange;

  /**
   * tvGoodsPriceRangeHint and tvGoodsPriceRange are separate views, in slots 5 and 6 of the
   * subclass.
   */
  @NonNull
  public final TextView tvGoodsPriceRangeHint;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * Arguments come in field-name order. The subclass passes 0 for _localFieldCount, so no
   * observable field is watched.
   */
  protected ActivityActiveFlashsaleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoodsImage, LinearLayout llSkuContainer,
      MaterialToolbar toolbar, TextView tvActiveLimitMode, TextView tvActiveStartTime,
      TextView tvActiveVoucher, TextView tvGoodsId, TextView tvGoodsPriceRange,
      TextView tvGoodsPriceRangeHint, TextView tvGoodsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.llSkuContainer = llSkuContainer;
    this.toolbar = toolbar;
    this.tvActiveLimitMode = tvActiveLimitMode;
    this.tvActiveStartTime = tvActiveStartTime;
    this.tvActiveVoucher = tvActiveVoucher;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsPriceRange = tvGoodsPriceRange;
    this.tvGoodsPriceRangeHint = tvGoodsPriceRangeHint;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @NonNull
  public static ActivityActiveFlashsaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the view is added to root;
    // with false, only root's layout params are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveFlashsaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveFlashsaleDetailBinding>inflateInternal(inflater, R.layout.activity_active_flashsale_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveFlashsaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached, and the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveFlashsaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveFlashsaleDetailBinding>inflateInternal(inflater, R.layout.activity_active_flashsale_detail, null, false, component);
  }

  public static ActivityActiveFlashsaleDetailBinding bind(@NonNull View view) {
    // The cast in the other bind assumes view was inflated from activity_active_flashsale_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveFlashsaleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveFlashsaleDetailBinding)bind(component, view, R.layout.activity_active_flashsale_detail);
  }
}
