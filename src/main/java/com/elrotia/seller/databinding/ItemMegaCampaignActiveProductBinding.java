/*
 * Exposes the eight id-bearing views of the active mega-campaign product row as final fields:
 * cancel and edit buttons, an operations container, a goods image and four text views. Static
 * factories inflate R.layout.item_mega_campaign_active_product or wrap an already inflated view of
 * it. Each factory ends in ViewDataBinding.inflateInternal or bind, whose result is cast to this
 * type, and the instance it builds fills these fields through the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.item_mega_campaign_active_product.
 */
public abstract class ItemMegaCampaignActiveProductBinding extends ViewDataBinding {
  /**
   * btCancel and the fields below are final and set only by the constructor, so they keep pointing
   * at the same views for the whole life of the binding.
   */
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llOpe;

  @NonNull
  public final TextView tvActiveStatus;

  @NonNull
  public final TextView tvActiveTitle;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * Views are stored by position, so subclasses must pass them in this order: two buttons, image,
   * container, then the four texts. _localFieldCount is handed straight to ViewDataBinding as the
   * number of observed fields.
   */
  protected ItemMegaCampaignActiveProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btEdit, ImageView ivGoodsImage,
      LinearLayout llOpe, TextView tvActiveStatus, TextView tvActiveTitle, TextView tvGoodsDesc,
      TextView tvGoodsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btEdit = btEdit;
    this.ivGoodsImage = ivGoodsImage;
    this.llOpe = llOpe;
    this.tvActiveStatus = tvActiveStatus;
    this.tvActiveTitle = tvActiveTitle;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  /**
   * attachToRoot true adds the inflated row to root. false only uses root for layout params,
   * leaving the caller, such as a list adapter, to add it.
   */
  @NonNull
  public static ItemMegaCampaignActiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMegaCampaignActiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMegaCampaignActiveProductBinding>inflateInternal(inflater, R.layout.item_mega_campaign_active_product, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the root element's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ItemMegaCampaignActiveProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMegaCampaignActiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The generic argument fixes the result type; inflateInternal must return an instance of this
    // class for the layout id, or the assignment fails at runtime.
    return ViewDataBinding.<ItemMegaCampaignActiveProductBinding>inflateInternal(inflater, R.layout.item_mega_campaign_active_product, null, false, component);
  }

  /**
   * view should be the root of an inflated item_mega_campaign_active_product layout; the binding
   * is built over it with the default component.
   */
  public static ItemMegaCampaignActiveProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMegaCampaignActiveProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id resolving to a subclass of this binding.
    return (ItemMegaCampaignActiveProductBinding)bind(component, view, R.layout.item_mega_campaign_active_product);
  }
}
