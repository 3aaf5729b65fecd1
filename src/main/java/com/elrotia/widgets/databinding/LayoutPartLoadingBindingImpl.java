/*
 * Wraps the views of the part-loading layout. The constructor has mapBindings pull four tagged
 * views out of the inflated hierarchy into numbered slots, casts each slot to its view type for
 * the parent constructor, then calls invalidateAll to request a rebind. The one variable, loading,
 * arrives through setVariable or setLoading and is only kept in mLoading. executeBindings reads no
 * variable; it just clears mDirtyFlags.
 */
package com.elrotia.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.BR;
import com.elrotia.widgets.loading.LoadingIndicatorView;
import com.elrotia.widgets.loading.LoadingPartLayout;

public class LayoutPartLoadingBindingImpl extends LayoutPartLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutPartLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 4 sizes the slot array, so slots 0 to 3 must match the casts in the private
        // constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPartLoadingBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[2]
            , (LoadingIndicatorView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the binding tags the layout left on these views, after mapBindings has used them
        // to fill the slots.
        this.ivLoadingError.setTag(null);
        this.smallLoadingView.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvTryAgain.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
                // flags to 0.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, meaning this binding has no such variable. A value that is
        // not a LoadingPartLayout makes the cast throw ClassCastException.
        if (BR.loading == variableId) {
            setLoading((LoadingPartLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable LoadingPartLayout Loading) {
        // Stores the reference only, without setting a dirty bit or calling requestRebind.
        this.mLoading = Loading;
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
}
