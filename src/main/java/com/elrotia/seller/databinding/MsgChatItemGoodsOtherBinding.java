/*
 * Gives typed access to the six child views of the msg_chat_item_goods_other layout, including a
 * ChatView container. inflate builds the tree unattached and returns bind's result, while bind
 * looks up the views one by one and either passes all of them to the private constructor or throws
 * a NullPointerException for the first one not found. The lookups and fields match those of the
 * goods_me binding; only the inflated layout differs.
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

public final class MsgChatItemGoodsOtherBinding implements ViewBinding {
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
   * Reached solely from bind, so no field is ever null.
   */
  private MsgChatItemGoodsOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatView clGoods, @NonNull ImageView ivAvator, @NonNull ImageView ivGoodsImage,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvMsgTime) {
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
  public static MsgChatItemGoodsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root to add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChatItemGoodsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so the root handed to bind is the layout's top view
    // rather than the parent.
    View root = inflater.inflate(R.layout.msg_chat_item_goods_other, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChatItemGoodsOtherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.cl_goods;
      ChatView clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      // If only iv_avator is missing, cl_goods passes, id becomes iv_avator, and the block is left
      // before iv_goods_image is tried.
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

      // Only reached after all six lookups succeed; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new MsgChatItemGoodsOtherBinding((ConstraintLayout) rootView, clGoods, ivAvator,
          ivGoodsImage, tvGoodsPrice, tvGoodsTitle, tvMsgTime);
    }
    // Yields a name like "com.elrotia.seller:id/tv_goods_price" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
