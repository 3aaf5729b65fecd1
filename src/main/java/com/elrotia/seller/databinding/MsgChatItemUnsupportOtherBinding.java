/*
 * Binds the msg_chat_item_unsupport_other layout, holding its ConstraintLayout root and five child
 * views in final fields: clUnSupport as a ChatView, ivAvator and ivError as ImageViews, and
 * tvMessage and tvMsgTime as TextViews. Both inflate overloads end in bind, which either finds all
 * five and calls the private constructor or throws naming the first one absent.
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
public final class MsgChatItemUnsupportOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatView clUnSupport;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgTime;

  private MsgChatItemUnsupportOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatView clUnSupport, @NonNull ImageView ivAvator, @NonNull ImageView ivError,
      @NonNull TextView tvMessage, @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.clUnSupport = clUnSupport;
    this.ivAvator = ivAvator;
    this.ivError = ivError;
    this.tvMessage = tvMessage;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgChatItemUnsupportOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChatItemUnsupportOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done by addView below, so
    // inflate returns the new root and not the parent.
    View root = inflater.inflate(R.layout.msg_chat_item_unsupport_other, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChatItemUnsupportOtherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A null result at any step breaks to the throw with id still set to that step's ID; the
    // constructor is reached only when no break occurs.
    missingId: {
      id = R.id.cl_un_support;
      ChatView clUnSupport = ViewBindings.findChildViewById(rootView, id);
      if (clUnSupport == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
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

      // Reached only after all five lookups succeed; the root is cast to ConstraintLayout, which
      // throws ClassCastException for another root type.
      return new MsgChatItemUnsupportOtherBinding((ConstraintLayout) rootView, clUnSupport, ivAvator,
          ivError, tvMessage, tvMsgTime);
    }
    // If cl_un_support and iv_avator are present but iv_error is absent, the search stops there,
    // id is R.id.iv_error, and the text ends with com.elrotia.seller:id/iv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
