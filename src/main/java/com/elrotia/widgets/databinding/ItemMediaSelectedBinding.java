/*
 * Holds the three child views of a selected-media item: an ImageView, a RoundBorderImageView and a
 * plain View, all inside a ConstraintLayout root. Both inflate overloads inflate the item layout
 * and pass the result to bind. bind finds each child by id and either returns a complete holder or
 * throws naming the first id it could not find.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.widgets.R;
import com.elrotia.widgets.imageview.RoundBorderImageView;

public final class ItemMediaSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMediaDelete;

  @NonNull
  public final RoundBorderImageView ivMediaSelected;

  @NonNull
  public final View viewMediaSelectedOverlay;

  /**
   * Private, so the only route to an instance is bind, which guarantees all three fields are
   * non-null.
   */
  private ItemMediaSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMediaDelete, @NonNull RoundBorderImageView ivMediaSelected,
      @NonNull View viewMediaSelectedOverlay) {
    this.rootView = rootView;
    this.ivMediaDelete = ivMediaDelete;
    this.ivMediaSelected = ivMediaSelected;
    this.viewMediaSelectedOverlay = viewMediaSelectedOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachment follows below,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_media_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSelectedBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is written before each search, so after a break it names the missing view.
    // For example, if iv_media_delete and iv_media_selected are found but
    // view_media_selected_overlay is not, the message names view_media_selected_overlay.
    missingId: {
      id = R.id.iv_media_delete;
      ImageView ivMediaDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaDelete == null) {
        break missingId;
      }

      id = R.id.iv_media_selected;
      RoundBorderImageView ivMediaSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaSelected == null) {
        break missingId;
      }

      id = R.id.view_media_selected_overlay;
      View viewMediaSelectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewMediaSelectedOverlay == null) {
        break missingId;
      }

      // Casting rootView requires the item layout to have a ConstraintLayout at its top. A
      // different root type throws ClassCastException before any field is set.
      return new ItemMediaSelectedBinding((ConstraintLayout) rootView, ivMediaDelete,
          ivMediaSelected, viewMediaSelectedOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
