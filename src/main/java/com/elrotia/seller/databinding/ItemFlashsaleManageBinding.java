/*
 * Abstract data-binding base for item_flashsale_manage, exposing four buttons, one image and eight
 * TextViews. All creation goes through the static helpers: inflate builds the tree and bind
 * attaches to an existing view, both via ViewDataBinding with this layout id. Overloads lacking a
 * component use DataBindingUtil's default, which is how the deprecated component-taking forms are
 * reached.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemFlashsaleManageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btDetail;

  @NonNull
  public final AppCompatButton btEdit;

  @NonNull
  public final AppCompatButton btReason;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsId;

  @NonNull
  public final TextView tvGoodsInventoryRange;

  @NonNull
  public final TextView tvGoodsInventoryRangeHint;

  @NonNull
  public final TextView tvGoodsPriceRange;

  @NonNull
  public final TextView tvGoodsPriceRangeHint;

  @NonNull
  public final TextView tvGoodsStartTime;

  @NonNull
  public final TextView tvGoodsStartTimeHint;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * The thirteen views arrive in alphabetical order of field name. Eight share the TextView type,
   * so a subclass that swaps two of them still compiles but wires the wrong views.
   */
  protected ItemFlashsaleManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCancel, AppCompatButton btDetail, AppCompatButton btEdit,
      AppCompatButton btReason, ImageView ivGoodsImage, TextView tvGoodsId,
      TextView tvGoodsInventoryRange, TextView tvGoodsInventoryRangeHint,
      TextView tvGoodsPriceRange, TextView tvGoodsPriceRangeHint, TextView tvGoodsStartTime,
      TextView tvGoodsStartTimeHint, TextView tvGoodsTitle) {
    // _localFieldCount passes straight to ViewDataBinding; the value is set by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDetail = btDetail;
    this.btEdit = btEdit;
    this.btReason = btReason;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsInventoryRange = tvGoodsInventoryRange;
    this.tvGoodsInventoryRangeHint = tvGoodsInventoryRangeHint;
    this.tvGoodsPriceRange = tvGoodsPriceRange;
    this.tvGoodsPriceRangeHint = tvGoodsPriceRangeHint;
    this.tvGoodsStartTime = tvGoodsStartTime;
    this.tvGoodsStartTimeHint = tvGoodsStartTimeHint;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @NonNull
  public static ItemFlashsaleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated item view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlashsaleManageBinding>inflateInternal(inflater, R.layout.item_flashsale_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashsaleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view is returned without a container.
    return ViewDataBinding.<ItemFlashsaleManageBinding>inflateInternal(inflater, R.layout.item_flashsale_manage, null, false, component);
  }

  public static ItemFlashsaleManageBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlashsaleManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the binding resolved for this layout must extend it.
    return (ItemFlashsaleManageBinding)bind(component, view, R.layout.item_flashsale_manage);
  }
}
