/*
 * Gives typed access to the three child views of the msg_chat_item_image_other layout. inflate
 * produces an unattached tree and hands its root to bind, which looks up the avatar, the message
 * image and the time label in that order. A binding is returned only when all three are found; the
 * first missing one ends the lookups with a NullPointerException carrying its resource name.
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

public final class MsgChatItemImageOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView tvMsgTime;

  /**
   * Private: bind is the only caller and passes only views it found.
   */
  private MsgChatItemImageOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvator, @NonNull ImageView ivMessage, @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.ivMessage = ivMessage;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgChatItemImageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and skips attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChatItemImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.msg_chat_item_image_other, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChatItemImageOtherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // iv_avator is tried first, so when it is missing the error names it even if the other two
      // are missing too.
      id = R.id.iv_avator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new MsgChatItemImageOtherBinding((ConstraintLayout) rootView, ivAvator, ivMessage,
          tvMsgTime);
    }
    // Names the first missing view, e.g. "com.elrotia.seller:id/iv_avator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
