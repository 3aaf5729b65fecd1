/*
 * Abstract binding for the item_store_goods row: it exposes a goods ImageView and four TextViews
 * (name, price hint, price value and a send label) as public final fields. Creation goes through
 * inflate or bind. The component-less overloads pass DataBindingUtil's default component down to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_store_goods. The base class keeps the root and the observable-field count.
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

public abstract class ItemStoreGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPriceHint;

  @NonNull
  public final TextView tvGoodsPriceValue;

  @NonNull
  public final TextView tvGoodsSend;

  protected ItemStoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsImage, TextView tvGoodsName, TextView tvGoodsPriceHint,
      TextView tvGoodsPriceValue, TextView tvGoodsSend) {
    // The constructor stores the views handed over by a subclass that has already looked them up.
    // It is protected, so only subclasses create instances.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPriceHint = tvGoodsPriceHint;
    this.tvGoodsPriceValue = tvGoodsPriceValue;
    this.tvGoodsSend = tvGoodsSend;
  }

  @NonNull
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used for layout parameters, but the row is not added
    // to it.
    return ViewDataBinding.<ItemStoreGoodsBinding>inflateInternal(inflater, R.layout.item_store_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the row comes back detached.
    return ViewDataBinding.<ItemStoreGoodsBinding>inflateInternal(inflater, R.layout.item_store_goods, null, false, component);
  }

  public static ItemStoreGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view must come from item_store_goods.
    return (ItemStoreGoodsBinding)bind(component, view, R.layout.item_store_goods);
  }
}
