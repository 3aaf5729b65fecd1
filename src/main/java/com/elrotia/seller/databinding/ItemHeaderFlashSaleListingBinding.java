/*
 * Exposes the three id-bearing views of the flash-sale listing header, a ConstraintLayout
 * container, a goods image and a status text, as final fields. It also provides static factories
 * that inflate R.layout.item_header_flash_sale_listing or wrap an existing view of it. Each path
 * ends in ViewDataBinding.inflateInternal or bind, and the returned
 * ItemHeaderFlashSaleListingBindingImpl fills these fields through the constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.item_header_flash_sale_listing.
 */
public abstract class ItemHeaderFlashSaleListingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvStatus;

  /**
   * The fields are final and set only here, in argument order.
   * ItemHeaderFlashSaleListingBindingImpl passes 0 observed fields.
   */
  protected ItemHeaderFlashSaleListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivGoodsImage,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivGoodsImage = ivGoodsImage;
    this.tvStatus = tvStatus;
  }

  /**
   * attachToRoot true adds the header to root. false only uses root for layout params, leaving the
   * caller to add the view.
   */
  @NonNull
  public static ItemHeaderFlashSaleListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderFlashSaleListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderFlashSaleListingBinding>inflateInternal(inflater, R.layout.item_header_flash_sale_listing, root, attachToRoot, component);
  }

  /**
   * A null parent means the layout root's layout params are not resolved against any container.
   */
  @NonNull
  public static ItemHeaderFlashSaleListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderFlashSaleListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderFlashSaleListingBinding>inflateInternal(inflater, R.layout.item_header_flash_sale_listing, null, false, component);
  }

  /**
   * view should be the root of an inflated item_header_flash_sale_listing layout; the binding is
   * built over it through the default component.
   */
  public static ItemHeaderFlashSaleListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderFlashSaleListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderFlashSaleListingBinding)bind(component, view, R.layout.item_header_flash_sale_listing);
  }
}
