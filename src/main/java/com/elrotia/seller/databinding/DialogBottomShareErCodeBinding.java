/*
 * Binds the dialog_bottom_share_er_code layout, exposing an image view plus save and share buttons
 * alongside the close, title and subtitle views. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind looks up the six required views in field order and builds
 * the binding only when all of them are found.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;

public final class DialogBottomShareErCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btSave;

  /**
   * Distinct from btSave: bind resolves it from the separate id R.id.bt_share, so both buttons
   * must exist in the layout.
   */
  @NonNull
  public final MaterialButton btShare;

  @NonNull
  // 关闭按钮
  public final ImageButton closeButton;

  @NonNull
  // 副标题
  public final TextView dialogSubTitle;

  @NonNull
  // 标题
  public final TextView dialogTitle;

  /**
   * Resolved from R.id.iv_er_code and checked last, so it is reported missing only when every
   * other view was found.
   */
  @NonNull
  public final ImageView ivErCode;

  private DialogBottomShareErCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btSave, @NonNull MaterialButton btShare,
      @NonNull ImageButton closeButton, @NonNull TextView dialogSubTitle,
      @NonNull TextView dialogTitle, @NonNull ImageView ivErCode) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.btShare = btShare;
    this.closeButton = closeButton;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
    this.ivErCode = ivErCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomShareErCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params, so
    // the host that adds the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShareErCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_share_er_code, parent, false);
    // attachToParent true requires a non-null parent; the root is added here with addView after
    // inflation, not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShareErCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out of the labelled block, skipping
      // the remaining lookups and the constructor.
      id = R.id.bt_save;
      MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_share;
      MaterialButton btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_sub_title;
      TextView dialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_er_code;
      ImageView ivErCode = ViewBindings.findChildViewById(rootView, id);
      if (ivErCode == null) {
        break missingId;
      }

      return new DialogBottomShareErCodeBinding((LinearLayout) rootView, btSave, btShare, closeButton,
          dialogSubTitle, dialogTitle, ivErCode);
    }
    // For example, a missing ivErCode is reported as "com.elrotia.seller:id/iv_er_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
