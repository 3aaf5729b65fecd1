/*
 * Exposes the five id-bearing views of the goods info row, an image and four text views, as final
 * fields. It also offers static factories that inflate R.layout.item_goods_info or wrap an
 * existing view of it. Each factory goes through ViewDataBinding.inflateInternal or bind, and the
 * ItemGoodsInfoBindingImpl instance that returns passes the found views into this class's
 * constructor.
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

/**
 * Binding for R.layout.item_goods_info.
 */
public abstract class ItemGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view by position, so callers must keep this argument order.
   * ItemGoodsInfoBindingImpl passes 0 as _localFieldCount because it observes no fields.
   */
  protected ItemGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvNumber, TextView tvPrice, TextView tvSpec, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the row itself;
   * with true, the row is added to root straight away.
   */
  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsInfoBinding>inflateInternal(inflater, R.layout.item_goods_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the root element's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsInfoBinding>inflateInternal(inflater, R.layout.item_goods_info, null, false, component);
  }

  /**
   * view should be the root of an inflated item_goods_info layout; the binding is built over it
   * with the default component.
   */
  public static ItemGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsInfoBinding)bind(component, view, R.layout.item_goods_info);
  }
}
