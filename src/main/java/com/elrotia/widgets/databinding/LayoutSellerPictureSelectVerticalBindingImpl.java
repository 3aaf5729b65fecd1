/*
 * Concrete binding for the vertical picture-select layout. mapBindings pulls two tagged views into
 * slots, and the private constructor casts them into the parent's fields, clears their tags and
 * calls invalidateAll. With no variables or observables, a rebind only resets mDirtyFlags to 0.
 */
package com.elrotia.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.imagebox.KiliMediaBox;

public class LayoutSellerPictureSelectVerticalBindingImpl extends LayoutSellerPictureSelectVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits set, so a rebind counts as pending before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutSellerPictureSelectVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: 0 is the KiliMediaBox and 1 is the title TextView, matching the casts below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSellerPictureSelectVerticalBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (KiliMediaBox) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears both binding tags after mapBindings has read them.
        this.mediaSelector.setTag(null);
        this.tvLabelTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until executeBindings clears it.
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
        // Returns true for any id, though no variable exists here.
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
}
