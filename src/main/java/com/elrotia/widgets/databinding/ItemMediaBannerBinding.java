/*
 * Wraps an inflated banner item whose FrameLayout root holds a PhotoView and a player controller
 * view, and exposes both children as final fields. Both inflate overloads end in bind. bind
 * resolves each child by id before building the instance, so a holder exists only when both
 * children were found.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.elrotia.widgets.R;
import com.elrotia.widgets.video.CommonPlayerControllerView;

public final class ItemMediaBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoViewDetails;

  @NonNull
  public final CommonPlayerControllerView videoController;

  private ItemMediaBannerBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView photoViewDetails, @NonNull CommonPlayerControllerView videoController) {
    this.rootView = rootView;
    this.photoViewDetails = photoViewDetails;
    this.videoController = videoController;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and attaching is
    // done below. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_media_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // absent child. For example, if the PhotoView is found but video_controller is not, id holds
    // R.id.video_controller.
    missingId: {
      id = R.id.photo_view_details;
      PhotoView photoViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (photoViewDetails == null) {
        break missingId;
      }

      id = R.id.video_controller;
      CommonPlayerControllerView videoController = ViewBindings.findChildViewById(rootView, id);
      if (videoController == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemMediaBannerBinding((FrameLayout) rootView, photoViewDetails, videoController);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
