/*
 * Concrete binding for the seller label layout. It locates views through mapBindings, fills the
 * eight final fields of its parent and keeps one dirty flag. The layout binds no variables and
 * watches no observable fields, so a rebind only clears the flag. invalidateAll and
 * executeBindings make up the whole update cycle, with mDirtyFlags guarded by synchronized(this).
 */
package com.elrotia.widgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrotia.widgets.R;

public class LayoutCommonSellerLabelBindingImpl extends LayoutCommonSellerLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views found by id take slots 6 and 7, after the indexed slots 0 to 5, which is
        // why mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_title, 6);
        sViewsWithIds.put(R.id.tv_require, 7);
    }

    public LayoutCommonSellerLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCommonSellerLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order differs from field order: ivLabelMore takes slot 3 while viewRedDot takes
        // slot 4. The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Only the six index-mapped views have their tags reset here; tvLabelTitle and tvRequire,
        // found by id, are left alone.
        this.ivLabelMore.setTag(null);
        this.ivPic.setTag(null);
        this.llContainer.setTag(null);
        this.tvLabelGrayDesc.setTag(null);
        this.viewDivider.setTag(null);
        this.viewRedDot.setTag(null);
        setRootTag(views);
        // Schedules the first binding pass, so a fresh instance reports pending bindings until
        // executeBindings runs.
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
