/*
 * Gives typed access to the nine child views of the msg_chat_include_order layout. inflate builds
 * the view tree and hands its root to bind, which looks up each child by id in a fixed order and
 * passes them all to the private constructor. If any lookup fails, bind stops at once with a
 * NullPointerException naming that id, so a binding either holds every view or is never created.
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

public final class MsgChatIncludeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountHint;

  @NonNull
  public final TextView tvOrderItems;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPayHint;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind and only after all nine lookups have succeeded.
   */
  private MsgChatIncludeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsImage, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderAmountHint, @NonNull TextView tvOrderItems,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPay, @NonNull TextView tvOrderPayHint,
      @NonNull TextView tvOrderTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivGoodsImage = ivGoodsImage;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountHint = tvOrderAmountHint;
    this.tvOrderItems = tvOrderItems;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPayHint = tvOrderPayHint;
    this.tvOrderTime = tvOrderTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgChatIncludeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is not added anywhere and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChatIncludeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching makes it return the parent; this
    // way bind always receives the layout's own root, and attaching happens by hand just below.
    View root = inflater.inflate(R.layout.msg_chat_include_order, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChatIncludeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Checks run in field order, so if both tv_order_no and view_line are missing, id holds
      // tv_order_no when the block is left.
      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_amount_hint;
      TextView tvOrderAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_order_items;
      TextView tvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItems == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_hint;
      TextView tvOrderPayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayHint == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MsgChatIncludeOrderBinding((ConstraintLayout) rootView, ivGoodsImage,
          tvOrderAmount, tvOrderAmountHint, tvOrderItems, tvOrderNo, tvOrderPay, tvOrderPayHint,
          tvOrderTime, viewLine);
    }
    // Gives the full name for the message, e.g. "com.elrotia.seller:id/tv_order_no".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
