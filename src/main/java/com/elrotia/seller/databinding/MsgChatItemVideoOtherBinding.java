/*
 * Wraps the msg_chat_item_video_other layout in typed fields: a ConstraintLayout root, the
 * ImageViews ivAvator, ivMessage and ivPlay, and the TextView tvMsgTime. Inflation in either
 * overload flows into bind. bind searches for the four children in order and hands them to the
 * private constructor, or throws if one is absent.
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

@SuppressWarnings("all")
public final class MsgChatItemVideoOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvMsgTime;

  private MsgChatItemVideoOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvator, @NonNull ImageView ivMessage, @NonNull ImageView ivPlay,
      @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.ivMessage = ivMessage;
    this.ivPlay = ivPlay;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgChatItemVideoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChatItemVideoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; passing false keeps the inflated root as the
    // return value for bind, and addView below attaches it when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.msg_chat_item_video_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChatItemVideoOtherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so a break from this block leaves it naming the view
    // that was not found.
    missingId: {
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

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // Runs only after the four lookups all return views; casting the root throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new MsgChatItemVideoOtherBinding((ConstraintLayout) rootView, ivAvator, ivMessage,
          ivPlay, tvMsgTime);
    }
    // With iv_avator found but iv_message missing, id stays R.id.iv_message and the message ends
    // with com.elrotia.seller:id/iv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
