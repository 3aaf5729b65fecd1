/*
 * Gives typed access to the six child views of the msg_chat_item_goods_me layout, one of them a
 * ChatView container. Both inflate overloads inflate the layout without attaching and pass its
 * root to bind. bind finds each view by id and builds the binding only when all six are present;
 * otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;
import com.elrotia.seller.views.chat.ChatView;

public final class MsgChatItemGoodsMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatView clGoods;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvMsgTime;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private MsgChatItemGoodsMeBinding(@NonNull ConstraintLayout rootView, @NonNull ChatView clGoods,
      @NonNull ImageView ivAvator, @NonNull ImageView ivGoodsImage,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle, @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.ivAvator = ivAvator;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgChatItemGoodsMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false skips the addView branch, so no parent is needed
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChatItemGoodsMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root, which bind requires;
    // attaching, if asked for, is done by hand next.
    View root = inflater.inflate(R.layout.msg_chat_item_goods_me, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChatItemGoodsMeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with cl_goods and tv_msg_time both absent, the
      // error names cl_goods.
      id = R.id.cl_goods;
      ChatView clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MsgChatItemGoodsMeBinding((ConstraintLayout) rootView, clGoods, ivAvator,
          ivGoodsImage, tvGoodsPrice, tvGoodsTitle, tvMsgTime);
    }
    // For the message, the name reads like "com.elrotia.seller:id/cl_goods".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
