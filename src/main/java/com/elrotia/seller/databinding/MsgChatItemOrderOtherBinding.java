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

/**
 * Gives typed access to the three child views of the msg_chat_item_order_other layout, including a
 * ChatView container. The inflate overloads create the tree unattached and pass its root to bind,
 * which looks up each view by id in field order. Either every view is found and passed to the
 * private constructor, or bind throws a NullPointerException naming the first id it could not
 * find.
 */
public final class MsgChatItemOrderOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatView clOrder;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvMsgTime;

  /**
   * Private, so a binding with a null view cannot be built.
   */
  private MsgChatItemOrderOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatView clOrder, @NonNull ImageView ivAvator, @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.ivAvator = ivAvator;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgChatItemOrderOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChatItemOrderOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the item's own root, as bind expects.
    View root = inflater.inflate(R.layout.msg_chat_item_order_other, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChatItemOrderOtherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.cl_order;
      ChatView clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      // If cl_order is found but iv_avator is not, id is left at iv_avator, and that is the name
      // in the error.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MsgChatItemOrderOtherBinding((ConstraintLayout) rootView, clOrder, ivAvator,
          tvMsgTime);
    }
    // Names the first missing view, e.g. "com.elrotia.seller:id/cl_order".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
