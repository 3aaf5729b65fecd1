/*
 * Binds the dialog_bottom_rv layout: close button, title, subtitle, a save button and a
 * RecyclerView named rv. Its shape matches DialogBottomQuickEditBinding except that the list is
 * looked up under R.id.rv instead of R.id.itemListView. Instances come only from bind, reached
 * directly or through inflate, and bind refuses to construct one unless all five views are
 * present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;

public final class DialogBottomRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  // 关闭按钮
  public final ImageButton closeButton;

  @NonNull
  // 副标题
  public final TextView dialogSubTitle;

  @NonNull
  // 标题
  public final TextView dialogTitle;

  @NonNull
  // 列表RV
  public final RecyclerView rv;

  private DialogBottomRvBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btSave,
      @NonNull ImageButton closeButton, @NonNull TextView dialogSubTitle,
      @NonNull TextView dialogTitle, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.closeButton = closeButton;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller is responsible for adding getRoot() to a
    // container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent shape the layout params, and it avoids adding the
    // view twice when the addView below also runs for attachToParent true.
    View root = inflater.inflate(R.layout.dialog_bottom_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRvBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the value left in it after a break is what the error
    // message names.
    int id;
    missingId: {
      id = R.id.bt_save;
      MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views, matching the @NonNull fields;
      // the root must be a LinearLayout or the cast throws.
      return new DialogBottomRvBinding((LinearLayout) rootView, btSave, closeButton, dialogSubTitle,
          dialogTitle, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
