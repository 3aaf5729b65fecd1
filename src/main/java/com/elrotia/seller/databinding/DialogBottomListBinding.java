/*
 * Holds typed references to the close button, title, subtitle and item ListView of the
 * dialog_bottom_list layout. inflate builds the view tree and hands its root to bind. bind finds
 * every required child and only then calls the private constructor, so an instance never exists
 * with a null field.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;

public final class DialogBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Bound as a ListView here, while DialogBottomQuickEditBinding binds the same R.id.itemListView
   * as a RecyclerView, so the type follows whichever layout was inflated.
   */
  @NonNull
  public final ListView itemListView;

  private DialogBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView dialogSubTitle,
      @NonNull TextView dialogTitle, @NonNull ListView itemListView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
    this.itemListView = itemListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's layout params, and the
    // addView below does the attaching; with attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, when a break leaves this block, it still names the
    // view that was not found; lookups stop at the first miss, so only that one is reported.
    missingId: {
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

      id = R.id.itemListView;
      ListView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBottomListBinding((LinearLayout) rootView, closeButton, dialogSubTitle,
          dialogTitle, itemListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
