/*
 * Binds the dialog_bottom_quick_edit layout, which adds a save button to the close, title and
 * subtitle views and lists items in a RecyclerView. inflate creates the tree from the layout
 * resource and delegates to bind. bind resolves the five required children in a fixed order and
 * builds the binding only after all are found, throwing on the first one it cannot find.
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

public final class DialogBottomQuickEditBinding implements ViewBinding {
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

  /**
   * Same id as the ListView in DialogBottomListBinding but typed as RecyclerView, so code moving
   * between the two dialogs has to switch from a ListAdapter to a RecyclerView.Adapter.
   */
  @NonNull
  public final RecyclerView itemListView;

  private DialogBottomQuickEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btSave, @NonNull ImageButton closeButton,
      @NonNull TextView dialogSubTitle, @NonNull TextView dialogTitle,
      @NonNull RecyclerView itemListView) {
    this.rootView = rootView;
    this.btSave = btSave;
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
  public static DialogBottomQuickEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQuickEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_quick_edit, parent, false);
    // If attachToParent is true, parent must be non-null or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomQuickEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bt_save is checked first, so a layout missing several views reports bt_save before the
      // others.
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

      id = R.id.itemListView;
      RecyclerView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      return new DialogBottomQuickEditBinding((LinearLayout) rootView, btSave, closeButton,
          dialogSubTitle, dialogTitle, itemListView);
    }
    // getResourceName turns the failing id into its full package:type/entry name, for example
    // ending in id/bt_save when the save button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
