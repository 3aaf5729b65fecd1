/*
 * Gives typed access to the msg_chat_item_text_other layout: its ConstraintLayout root plus a
 * ChatView, an ImageView and two TextViews. The inflate overloads create the layout and delegate
 * to bind. bind resolves the children in a fixed order and constructs the binding only once all
 * four are found.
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

@SuppressWarnings("all")
public final class MsgChatItemTextOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgTime;

  private MsgChatItemTextOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatView chatView, @NonNull ImageView ivAvator, @NonNull TextView tvMessage,
      @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.ivAvator = ivAvator;
    this.tvMessage = tvMessage;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgChatItemTextOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChatItemTextOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params without attaching
    // it, so the inflater returns the new root for bind. Attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.msg_chat_item_text_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChatItemTextOtherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break from any null check jumps straight past the return to the code after this block,
    // carrying the id assigned just before that lookup.
    missingId: {
      id = R.id.chat_view;
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      return new MsgChatItemTextOtherBinding((ConstraintLayout) rootView, chatView, ivAvator,
          tvMessage, tvMsgTime);
    }
    // If chat_view is found but iv_avator is not, id is left at R.id.iv_avator and the message
    // ends with com.elrotia.seller:id/iv_avator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
