/*
 * Binds the camera preview screen layout to typed view fields. inflate builds the view tree from
 * activity_camera_preview and passes its root to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find. The resulting object keeps the
 * root and the looked-up children, so callers reach them without repeated lookups.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.elrotia.widgets.R;
import com.elrotia.widgets.video.CommonPlayerControllerView;

/**
 * Holds views that are each set once in the private constructor, and only bind creates instances.
 */
public final class ActivityCameraPreviewBinding implements ViewBinding {
    /**
     * Refers to the same object as clContent, since bind casts the one root view to fill both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final PhotoView imageTouchPreview;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout topToolbar;

    @NonNull
    public final MaterialButton tvSelectComplete;

    @NonNull
    public final TextView tvTryAgain;

    @NonNull
    public final CommonPlayerControllerView videoController;

    private ActivityCameraPreviewBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clContent, @NonNull PhotoView imageTouchPreview,
                                         @NonNull ImageView ivBack, @NonNull FrameLayout topToolbar,
                                         @NonNull MaterialButton tvSelectComplete, @NonNull TextView tvTryAgain,
                                         @NonNull CommonPlayerControllerView videoController) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.imageTouchPreview = imageTouchPreview;
        this.ivBack = ivBack;
        this.topToolbar = topToolbar;
        this.tvSelectComplete = tvSelectComplete;
        this.tvTryAgain = tvTryAgain;
        this.videoController = videoController;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches, and the parent only supplies layout params.
        // Attachment happens below through addView when asked, so attachToParent set to true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraPreviewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was missing.
        int id;
        missingId:
        {
            // The root itself is the clContent view, and a root that is not a ConstraintLayout
            // throws ClassCastException here before any lookup.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            // Each lookup searches below the root, and a null result jumps past the return to the
            // error path. For example, if iv_back is absent, id still equals R.id.iv_back when the
            // break fires, so the message names that id.
            id = R.id.image_touch_preview;
            PhotoView imageTouchPreview = ViewBindings.findChildViewById(rootView, id);
            if (imageTouchPreview == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.top_toolbar;
            FrameLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }

            id = R.id.tv_select_complete;
            MaterialButton tvSelectComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectComplete == null) {
                break missingId;
            }

            id = R.id.tv_try_again;
            TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvTryAgain == null) {
                break missingId;
            }

            id = R.id.video_controller;
            CommonPlayerControllerView videoController = ViewBindings.findChildViewById(rootView, id);
            if (videoController == null) {
                break missingId;
            }

            // Reached only when all six lookups have returned a view.
            return new ActivityCameraPreviewBinding((ConstraintLayout) rootView, clContent, imageTouchPreview,
                    ivBack, topToolbar, tvSelectComplete, tvTryAgain, videoController);
        }
        // Turns the failing numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
