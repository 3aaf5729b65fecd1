/*
 * Binds the msg_dialog_fragment_aftersale_notify layout, whose root is a FrameLayout, exposing one
 * ImageView and eight TextViews as final fields. The TextViews come in key and value pairs for
 * buyer, order and time, plus tvContent and tvDialogTitle. Either inflate overload builds the
 * layout and passes it to bind. bind looks up all nine children in order and constructs the
 * binding, or throws on the first missing one. The class holds no state beyond these references.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;

@SuppressWarnings("all")
public final class MsgDialogFragmentAftersaleNotifyBinding implements ViewBinding {
  /**
   * Private and typed FrameLayout, unlike the ConstraintLayout roots of the chat item bindings;
   * getRoot returns it with that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvBuyerKey;

  @NonNull
  public final TextView tvBuyerValue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOrderKey;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found before
   * construction.
   */
  private MsgDialogFragmentAftersaleNotifyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvBuyerKey,
      @NonNull TextView tvBuyerValue, @NonNull TextView tvContent, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvOrderKey, @NonNull TextView tvOrderValue, @NonNull TextView tvTimeKey,
      @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvBuyerKey = tvBuyerKey;
    this.tvBuyerValue = tvBuyerValue;
    this.tvContent = tvContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOrderKey = tvOrderKey;
    this.tvOrderValue = tvOrderValue;
    this.tvTimeKey = tvTimeKey;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgDialogFragmentAftersaleNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params; a
    // caller showing it in a dialog supplies the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDialogFragmentAftersaleNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, which
    // bind depends on, while the parent still shapes layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.msg_dialog_fragment_aftersale_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDialogFragmentAftersaleNotifyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Nine lookups run in the order listed below; a null at any of them breaks out with id still
    // set to that lookup's ID, so later views are not searched.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_buyer_key;
      TextView tvBuyerKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerKey == null) {
        break missingId;
      }

      id = R.id.tv_buyer_value;
      TextView tvBuyerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerValue == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_key;
      TextView tvOrderKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderKey == null) {
        break missingId;
      }

      id = R.id.tv_order_value;
      TextView tvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView tvTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Reached only when all nine views are found; casting the root throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new MsgDialogFragmentAftersaleNotifyBinding((FrameLayout) rootView, ivDialogClose,
          tvBuyerKey, tvBuyerValue, tvContent, tvDialogTitle, tvOrderKey, tvOrderValue, tvTimeKey,
          tvTimeValue);
    }
    // If the first five views are found but tv_order_key is not, id equals R.id.tv_order_key and
    // the message reads Missing required view with ID: com.elrotia.seller:id/tv_order_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
