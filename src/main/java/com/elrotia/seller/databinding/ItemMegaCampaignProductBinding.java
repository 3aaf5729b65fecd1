/*
 * Exposes the checkbox, image and two text views of item_mega_campaign_product as final fields,
 * and provides static inflate and bind entry points for that layout. Each inflate overload ends in
 * inflateInternal with this layout id, and the overloads without a component first take
 * DataBindingUtil's default one. bind casts the binding for a view that already carries this
 * layout. ItemMegaCampaignProductBindingImpl fills the fields through the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.item_mega_campaign_product.
 */
public abstract class ItemMegaCampaignProductBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCustomTitle;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * The view arguments are stored as given. The Impl passes them from its mapped slots, and 0 as
   * the local field count.
   */
  protected ItemMegaCampaignProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCustomTitle, ImageView ivGoodsImage, TextView tvGoodsDesc,
      TextView tvGoodsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCustomTitle = cbCustomTitle;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @NonNull
  public static ItemMegaCampaignProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMegaCampaignProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight to inflateInternal together with the layout id.
    return ViewDataBinding.<ItemMegaCampaignProductBinding>inflateInternal(inflater, R.layout.item_mega_campaign_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMegaCampaignProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMegaCampaignProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a detached view without container layout parameters.
    return ViewDataBinding.<ItemMegaCampaignProductBinding>inflateInternal(inflater, R.layout.item_mega_campaign_product, null, false, component);
  }

  public static ItemMegaCampaignProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMegaCampaignProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // item_mega_campaign_product.
    return (ItemMegaCampaignProductBinding)bind(component, view, R.layout.item_mega_campaign_product);
  }
}
