/*
 * Inflates or wraps the net picture preview layout and exposes its close button and zoomable
 * PhotoView as fields. Both inflate overloads inflate without attaching, add the root to the
 * parent themselves when asked, and then call bind. bind looks up each required child by ID and
 * fails with the resource name of the first one not found. bind also casts the root to
 * ConstraintLayout, so a root of any other type throws ClassCastException.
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
import com.github.chrisbanes.photoview.PhotoView;

/**
 * View binding for R.layout.activity_net_picture_preview: a zoomable picture and a close button.
 * Its root must be a ConstraintLayout.
 */
public final class ActivityNetPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoPreviewClose;

  @NonNull
  public final PhotoView photoView;

  private ActivityNetPicturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoPreviewClose, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.ivVideoPreviewClose = ivVideoPreviewClose;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, which is
    // what bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_net_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetPicturePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id holding the missing view's ID,
    // so one error path serves every lookup.
    missingId: {
      id = R.id.iv_video_preview_close;
      // findChildViewById searches the root's descendants for the ID.
      ImageView ivVideoPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPreviewClose == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new ActivityNetPicturePreviewBinding((ConstraintLayout) rootView, ivVideoPreviewClose,
          photoView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
