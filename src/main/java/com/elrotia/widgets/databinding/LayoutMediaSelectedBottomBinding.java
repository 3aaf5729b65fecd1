/*
 * Binds the selected-media bottom layout: a ConstraintLayout root holding a RecyclerView, a count
 * text and a completion button. inflate inflates detached and attaches the root itself when asked.
 * bind then finds the three children by id. The first one missing ends the lookup and produces a
 * NullPointerException naming its resource.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elrotia.widgets.R;

public final class LayoutMediaSelectedBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectedDialog;

  @NonNull
  public final RecyclerView rlvSelectedMedia;

  @NonNull
  public final MaterialButton tvSelectComplete;

  @NonNull
  public final TextView tvSelectCount;

  private LayoutMediaSelectedBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectedDialog, @NonNull RecyclerView rlvSelectedMedia,
      @NonNull MaterialButton tvSelectComplete, @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.clSelectedDialog = clSelectedDialog;
    this.rlvSelectedMedia = rlvSelectedMedia;
    this.tvSelectComplete = tvSelectComplete;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaSelectedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaSelectedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_media_selected_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaSelectedBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clSelectedDialog is the root view itself, so it and getRoot() are the same
      // ConstraintLayout. The cast throws if the root is some other type.
      ConstraintLayout clSelectedDialog = (ConstraintLayout) rootView;

      // Lookups run in field order, so if both the list and the count text were missing, the error
      // would name only rlv_selected_media.
      id = R.id.rlv_selected_media;
      RecyclerView rlvSelectedMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlvSelectedMedia == null) {
        break missingId;
      }

      id = R.id.tv_select_complete;
      MaterialButton tvSelectComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectComplete == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      return new LayoutMediaSelectedBottomBinding((ConstraintLayout) rootView, clSelectedDialog,
          rlvSelectedMedia, tvSelectComplete, tvSelectCount);
    }
    // id still holds the value from the lookup that failed, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
