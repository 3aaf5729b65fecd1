/*
 * Wraps the msg_chat_item_text_me layout so callers reach its root and four child views through
 * typed final fields. Both inflate overloads build the layout and hand it to bind, which finds the
 * children, stops with an exception if one is absent, and passes them to the private constructor.
 * bind also accepts a view inflated elsewhere.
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
public final class MsgChatItemTextMeBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as ConstraintLayout, a narrower return type than the
   * View that the ViewBinding interface declares.
   */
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

  private MsgChatItemTextMeBinding(@NonNull ConstraintLayout rootView,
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
  public static MsgChatItemTextMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChatItemTextMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the new root rather than the parent, so bind
    // searches the right tree, while the parent still supplies layout params. With attachToParent
    // true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.msg_chat_item_text_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChatItemTextMeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Any failed check breaks out of this block and skips the constructor call; because id is set
    // just before every lookup, it still holds the ID that failed.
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

      // Casts the root itself, so a root that is not a ConstraintLayout ends in ClassCastException
      // here.
      return new MsgChatItemTextMeBinding((ConstraintLayout) rootView, chatView, ivAvator,
          tvMessage, tvMsgTime);
    }
    // The name comes back in package:type/entry form, so a missing time view reads
    // com.elrotia.seller:id/tv_msg_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
