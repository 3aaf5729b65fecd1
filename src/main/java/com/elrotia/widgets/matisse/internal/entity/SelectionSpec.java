package com.elrotia.widgets.matisse.internal.entity;

import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.elrotia.widgets.matisse.MimeType;
import com.elrotia.widgets.matisse.engine.ImageEngine;
import com.elrotia.widgets.matisse.engine.impl.GlideEngine;

import java.util.List;
import java.util.Set;

/**
 * The options of the current pick, set through Matisse.from(...).choose(...) and read by every
 * picker screen. One shared instance; choose() resets it.
 */
public final class SelectionSpec {

    public Set<MimeType> mimeTypeSet;
    /** Images and videos may not be mixed in one selection. */
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int orientation;
    public boolean countable;
    public int maxSelectable;
    public boolean capture;
    public boolean takeVideo;
    public CaptureStrategy captureStrategy;
    public int spanCount;
    public int gridExpectedSize;
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public boolean hasInited;
    public boolean isCompress;
    public boolean showMediaTypeRadioGroup;
    /** At most one video may be selected. */
    public boolean isSingleVideo;
    public OnSelectedListener onSelectedListener;
    public OnCheckedListener onCheckedListener;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SelectionSpec getCleanInstance() {
        SelectionSpec selectionSpec = getInstance();
        selectionSpec.reset();
        return selectionSpec;
    }

    private void reset() {
        mimeTypeSet = null;
        mediaTypeExclusive = true;
        showSingleMediaType = false;
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        countable = false;
        maxSelectable = 1;
        capture = false;
        takeVideo = false;
        captureStrategy = null;
        spanCount = 3;
        gridExpectedSize = 0;
        thumbnailScale = 0.5f;
        imageEngine = new GlideEngine();
        hasInited = true;
        isCompress = false;
        showMediaTypeRadioGroup = false;
        isSingleVideo = false;
        onSelectedListener = null;
        onCheckedListener = null;
    }

    public boolean singleSelectionModeEnabled() {
        return !countable && maxSelectable == 1;
    }

    public boolean needOrientationRestriction() {
        return orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    /** Told the selection after each change, as content uris and paths. */
    public interface OnSelectedListener {
        void onSelected(List<Uri> uriList, List<String> pathList);
    }

    /** Told when an item's check state changes. */
    public interface OnCheckedListener {
        void onCheck(boolean isChecked);
    }

    private static final class InstanceHolder {
        private static final SelectionSpec INSTANCE = new SelectionSpec();
    }
}
