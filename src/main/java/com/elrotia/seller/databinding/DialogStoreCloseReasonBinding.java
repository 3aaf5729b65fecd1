/*
 * Binds the dialog_store_close_reason layout, a LinearLayout root holding an ImageButton and two
 * TextViews, and exposes them through public final fields. inflate(inflater) delegates to the
 * three-argument inflate, which inflates without attaching, adds the view to the parent only if
 * asked and hands the root to bind. bind resolves the views by id or throws.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;

public final class DialogStoreCloseReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReason;

  private DialogStoreCloseReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView tvConfirm, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tvConfirm = tvConfirm;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreCloseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form passes null and false, so the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreCloseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. Attachment happens on the next line, and only when asked for.
    View root = inflater.inflate(R.layout.dialog_store_close_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreCloseReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new DialogStoreCloseReasonBinding((LinearLayout) rootView, closeButton, tvConfirm,
          tvReason);
    }
    // getResourceName yields a package:type/entry string, so a layout without tv_reason gives a
    // message ending in id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
