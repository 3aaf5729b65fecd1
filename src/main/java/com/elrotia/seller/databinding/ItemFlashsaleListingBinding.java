/*
 * Abstract data-binding base for item_flashsale_listing, holding a check box, an image and five
 * TextViews. ItemFlashsaleListingBindingImpl in this package extends it, pulls the views out of an
 * index array and passes them to this constructor. Static inflate and bind helpers route through
 * ViewDataBinding with the layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemFlashsaleListingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCustomTitle;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsId;

  @NonNull
  public final TextView tvGoodsInventory;

  @NonNull
  public final TextView tvGoodsPriceRange;

  @NonNull
  public final TextView tvGoodsPriceRangeHint;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * Argument order is by field name, so the subclass maps indexes to positions explicitly. For
   * instance, tvGoodsId is the third view argument but comes from bindings[4].
   */
  protected ItemFlashsaleListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCustomTitle, ImageView ivGoodsImage, TextView tvGoodsId,
      TextView tvGoodsInventory, TextView tvGoodsPriceRange, TextView tvGoodsPriceRangeHint,
      TextView tvGoodsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCustomTitle = cbCustomTitle;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsInventory = tvGoodsInventory;
    this.tvGoodsPriceRange = tvGoodsPriceRange;
    this.tvGoodsPriceRangeHint = tvGoodsPriceRangeHint;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @NonNull
  public static ItemFlashsaleListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the deprecated overload with the default component; attachToRoot true adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlashsaleListingBinding>inflateInternal(inflater, R.layout.item_flashsale_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashsaleListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<ItemFlashsaleListingBinding>inflateInternal(inflater, R.layout.item_flashsale_listing, null, false, component);
  }

  public static ItemFlashsaleListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlashsaleListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this layout is of this type, such as the Impl
    // subclass.
    return (ItemFlashsaleListingBinding)bind(component, view, R.layout.item_flashsale_listing);
  }
}
