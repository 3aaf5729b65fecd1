package com.elrotia.widgets.matisse;

import android.app.Activity;
import android.content.Intent;

import com.elrotia.widgets.matisse.engine.ImageEngine;
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.ui.MatisseActivity;

import java.util.Set;

/**
 * Builder of the picker's options, writing into the shared SelectionSpec.
 */
public final class SelectionCreator {

    private final Matisse mMatisse;
    private final SelectionSpec mSelectionSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mSelectionSpec = SelectionSpec.getCleanInstance();
        mSelectionSpec.mimeTypeSet = mimeTypes;
        mSelectionSpec.mediaTypeExclusive = mediaTypeExclusive;
    }

    /** Show only the chosen types in the grid, rather than all media with the others unselectable. */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSelectionSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    /** Offer taking a photo. */
    public SelectionCreator capture(boolean enable) {
        mSelectionSpec.capture = enable;
        return this;
    }

    /** Offer recording a video. */
    public SelectionCreator takeVideo(boolean enable) {
        mSelectionSpec.takeVideo = enable;
        return this;
    }

    /** Show the photos/videos switch above the grid. */
    public SelectionCreator showMediaTypeRadioGroup(boolean show) {
        mSelectionSpec.showMediaTypeRadioGroup = show;
        return this;
    }

    /** Allow at most one video in the selection. */
    public SelectionCreator isSingleVideo(boolean singleVideo) {
        mSelectionSpec.isSingleVideo = singleVideo;
        return this;
    }

    /** Number the selected items in pick order instead of ticking them. */
    public SelectionCreator countable(boolean countable) {
        mSelectionSpec.countable = countable;
        return this;
    }

    /** Compress picked images before returning them. */
    public SelectionCreator isCompress(boolean compress) {
        mSelectionSpec.isCompress = compress;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mSelectionSpec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mSelectionSpec.orientation = orientation;
        return this;
    }

    /** Thumbnail size as a share of the grid cell, in (0, 1]. */
    public SelectionCreator thumbnailScale(float scale) {
        mSelectionSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSelectionSpec.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mSelectionSpec.captureStrategy = captureStrategy;
        return this;
    }

    /**
     * Opens the picker; the result comes back to the activity under requestCode.
     */
    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
