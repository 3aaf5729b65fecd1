/*
 * Holds direct references to the root ConstraintLayout of the view_item_voucher layout and its
 * seven child views, one ImageView and six TextViews, so callers read fields instead of repeating
 * lookups. Both inflate overloads inflate the layout unattached, optionally add it to the parent,
 * and pass the root to bind. bind looks up each child by id in a fixed order. It then either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 * getRoot returns the same root view that bind received.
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

public final class ViewItemVoucherBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type matches the ConstraintLayout cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoucherBg;

  @NonNull
  public final TextView tvVoucherLimitText;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final TextView tvVoucherTime;

  @NonNull
  public final TextView tvVoucherTitle;

  @NonNull
  public final TextView tvVoucherType;

  @NonNull
  public final TextView tvVoucherUserRange;

  /**
   * Private, so bind is the only way to create an instance, and bind passes nothing until every
   * lookup has returned a view.
   */
  private ViewItemVoucherBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView ivVoucherBg, @NonNull TextView tvVoucherLimitText,
                                 @NonNull TextView tvVoucherPrice, @NonNull TextView tvVoucherTime,
                                 @NonNull TextView tvVoucherTitle, @NonNull TextView tvVoucherType,
                                 @NonNull TextView tvVoucherUserRange) {
    this.rootView = rootView;
    this.ivVoucherBg = ivVoucherBg;
    this.tvVoucherLimitText = tvVoucherLimitText;
    this.tvVoucherPrice = tvVoucherPrice;
    this.tvVoucherTime = tvVoucherTime;
    this.tvVoucherTitle = tvVoucherTitle;
    this.tvVoucherType = tvVoucherType;
    this.tvVoucherUserRange = tvVoucherUserRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root become LayoutParams only once
    // the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because with attachToRoot true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.view_item_voucher, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemVoucherBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Any break leaves this block before the constructor call and falls through to the error path
    // below.
    missingId: {
      id = R.id.iv_voucher_bg;
      // findChildViewById searches the views under rootView, skips rootView itself, and returns
      // null when no match exists.
      ImageView ivVoucherBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherBg == null) {
        break missingId;
      }

      id = R.id.tv_voucher_limit_text;
      TextView tvVoucherLimitText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherLimitText == null) {
        break missingId;
      }

      id = R.id.tv_voucher_price;
      TextView tvVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPrice == null) {
        break missingId;
      }

      id = R.id.tv_voucher_time;
      TextView tvVoucherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTime == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher_type;
      TextView tvVoucherType = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherType == null) {
        break missingId;
      }

      id = R.id.tv_voucher_user_range;
      TextView tvVoucherUserRange = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherUserRange == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast needs rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewItemVoucherBinding((ConstraintLayout) rootView, ivVoucherBg,
          tvVoucherLimitText, tvVoucherPrice, tvVoucherTime, tvVoucherTitle, tvVoucherType,
          tvVoucherUserRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.elrotia.seller:id/tv_voucher_price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
