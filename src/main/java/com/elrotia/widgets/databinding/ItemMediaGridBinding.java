/*
 * Holds references to ten child views of a media grid cell whose root is a ConstraintLayout. The
 * children are a nested ConstraintLayout plus image, progress, text and plain views. Callers get
 * an instance either by inflating the layout through an inflate overload or by passing an existing
 * view to bind. Both paths meet in bind, which searches for the ten children in a fixed order and
 * throws on the first one absent. As a result, every field of a constructed instance refers to a
 * found view.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.widgets.R;

public final class ItemMediaGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLoadingError;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvModifyCover;

  @NonNull
  public final TextView tvUploading;

  @NonNull
  public final View viewSelectedLayer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemMediaGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLoadingError, @NonNull ImageView ivMedia, @NonNull ImageView ivPlayer,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCover, @NonNull TextView tvModifyCover,
      @NonNull TextView tvUploading, @NonNull View viewSelectedLayer) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivDelete = ivDelete;
    this.ivLoadingError = ivLoadingError;
    this.ivMedia = ivMedia;
    this.ivPlayer = ivPlayer;
    this.progressBar = progressBar;
    this.tvCover = tvCover;
    this.tvModifyCover = tvModifyCover;
    this.tvUploading = tvUploading;
    this.viewSelectedLayer = viewSelectedLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only lends layout params. Attachment happens
    // separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one writes its id first. If several children are
    // absent, the exception reports only the earliest; for example, a layout lacking both
    // cl_loading and iv_delete reports cl_loading.
    missingId: {
      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_loading_error;
      ImageView ivLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingError == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_modify_cover;
      TextView tvModifyCover = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyCover == null) {
        break missingId;
      }

      id = R.id.tv_uploading;
      TextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      id = R.id.view_selected_layer;
      View viewSelectedLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedLayer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException instead of the missing-id error.
      return new ItemMediaGridBinding((ConstraintLayout) rootView, clLoading, ivDelete,
          ivLoadingError, ivMedia, ivPlayer, progressBar, tvCover, tvModifyCover, tvUploading,
          viewSelectedLayer);
    }
    // Reached only through a break. getResourceName turns the integer id into its resource name
    // for the message, and throws Resources.NotFoundException if rootView's resources don't know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
