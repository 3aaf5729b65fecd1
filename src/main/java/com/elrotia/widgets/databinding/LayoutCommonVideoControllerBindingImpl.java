/*
 * Concrete video controller binding. It resolves views with mapBindings into eight slots, assigns
 * them to the parent's fields and tracks one dirty flag. Because there are no variables or
 * observable fields, invalidateAll sets the flag and requests a rebind, and executeBindings simply
 * clears it. hasPendingBindings reads the same flag, all under synchronized(this).
 */
package com.elrotia.widgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrotia.widgets.R;

public class LayoutCommonVideoControllerBindingImpl extends LayoutCommonVideoControllerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_error and retry are looked up by id into slots 6 and 7; the six other views occupy
        // the indexed slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_error, 6);
        sViewsWithIds.put(R.id.retry, 7);
    }

    public LayoutCommonVideoControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCommonVideoControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // videoPlayer comes from slot 0 and ivCover from slot 1, while retry and tvError are the
        // id-mapped slots 7 and 6.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.elrotia.widgets.video.VideoBottomLoadingView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[0]
            );
        // Tags are reset only on the index-mapped views; retry and tvError keep theirs.
        this.ivCover.setTag(null);
        this.ivPlayer.setTag(null);
        this.llError.setTag(null);
        this.seek.setTag(null);
        this.videoLoading.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(views);
        // Leaves the binding with a pending rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
