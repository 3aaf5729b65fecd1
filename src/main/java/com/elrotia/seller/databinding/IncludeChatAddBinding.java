/*
 * Gives typed access to the include_chat_add views under a LinearLayout root: four ImageViews and
 * four RelativeLayouts. Inflating builds the tree and hands it to bind, which checks the eight ids
 * one after another and returns a binding only when none is absent. The lookup order matters for
 * errors: the first null ends the search, so when several views are absent only the earliest in
 * that order is reported.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;

public final class IncludeChatAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final RelativeLayout rlGallery;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlVoucher;

  /**
   * Private, so callers obtain an instance through bind, after every view has been found.
   */
  private IncludeChatAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGallery,
      @NonNull ImageView ivOrder, @NonNull ImageView ivVideo, @NonNull ImageView ivVoucher,
      @NonNull RelativeLayout rlGallery, @NonNull RelativeLayout rlOrder,
      @NonNull RelativeLayout rlProduct, @NonNull RelativeLayout rlVoucher) {
    this.rootView = rootView;
    this.ivGallery = ivGallery;
    this.ivOrder = ivOrder;
    this.ivVideo = ivVideo;
    this.ivVoucher = ivVoucher;
    this.rlGallery = rlGallery;
    this.rlOrder = rlOrder;
    this.rlProduct = rlProduct;
    this.rlVoucher = rlVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.include_chat_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatAddBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Images are checked first, then the RelativeLayouts; for example, a layout lacking both
      // iv_order and rl_product reports only iv_order.
      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      // This id is spelled ivVideo, in camel case, unlike its neighbours, so the layout must use
      // exactly that id or the lookup fails here.
      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.rl_gallery;
      RelativeLayout rlGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlGallery == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rl_voucher;
      RelativeLayout rlVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rlVoucher == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new IncludeChatAddBinding((LinearLayout) rootView, ivGallery, ivOrder, ivVideo,
          ivVoucher, rlGallery, rlOrder, rlProduct, rlVoucher);
    }
    // The message carries the full resource name, e.g. com.elrotia.seller:id/rl_voucher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
