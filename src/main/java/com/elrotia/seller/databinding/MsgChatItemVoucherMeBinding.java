/*
 * Binds the msg_chat_item_voucher_me layout, holding its ConstraintLayout root, a ChatVoucherView,
 * a ChatView stored as clVoucher, an ImageView and a TextView in final fields. Both inflate
 * overloads build the layout and pass it to bind. bind finds the four children in order and calls
 * the private constructor, or throws naming the first ID it could not resolve.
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
import com.elrotia.seller.views.voucher.ChatVoucherView;

@SuppressWarnings("all")
public final class MsgChatItemVoucherMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ChatVoucherView at ID chat_voucher_view; a view of another class there fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ChatVoucherView chatVoucherView;

  /**
   * Typed ChatView although named clVoucher; the view at ID cl_voucher must be of that class.
   */
  @NonNull
  public final ChatView clVoucher;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvMsgTime;

  private MsgChatItemVoucherMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatVoucherView chatVoucherView, @NonNull ChatView clVoucher,
      @NonNull ImageView ivAvator, @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.chatVoucherView = chatVoucherView;
    this.clVoucher = clVoucher;
    this.ivAvator = ivAvator;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgChatItemVoucherMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChatItemVoucherMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, not the parent, so bind searches the right tree;
    // parent still supplies layout params. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.msg_chat_item_voucher_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChatItemVoucherMeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out of this block past the return, and id, set just before that lookup,
    // tells the throw which view failed.
    missingId: {
      id = R.id.chat_voucher_view;
      ChatVoucherView chatVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (chatVoucherView == null) {
        break missingId;
      }

      id = R.id.cl_voucher;
      ChatView clVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clVoucher == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // Only reached with all four children found; the root is cast to ConstraintLayout, throwing
      // ClassCastException for any other root type.
      return new MsgChatItemVoucherMeBinding((ConstraintLayout) rootView, chatVoucherView, clVoucher,
          ivAvator, tvMsgTime);
    }
    // id holds the first failed lookup, in package:type/entry form, such as
    // com.elrotia.seller:id/cl_voucher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
