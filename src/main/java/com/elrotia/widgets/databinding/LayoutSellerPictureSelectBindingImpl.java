/*
 * Concrete binding for the seller picture-select layout. mapBindings fills five slots from tagged
 * views only, since sViewsWithIds is null. The private constructor casts each slot into the
 * parent's fields, clears the tags and calls invalidateAll. There are no variables or observables,
 * so executeBindings only resets mDirtyFlags.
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

public class LayoutSellerPictureSelectBindingImpl extends LayoutSellerPictureSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1L sets every bit, so hasPendingBindings answers true from construction on.
     */
    private long mDirtyFlags = -1L;

    public LayoutSellerPictureSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Slot order: 0 mediaSelector, 1 tvLabelTitle, 2 tvRequire, 3 tvLabelMessage, 4
        // viewDivider.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSellerPictureSelectBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (KiliMediaBox) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        // Removes the binding tags from all five views once mapBindings has consumed them.
        this.mediaSelector.setTag(null);
        this.tvLabelMessage.setTag(null);
        this.tvLabelTitle.setTag(null);
        this.tvRequire.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps a rebind pending until executeBindings writes 0.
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
        // Every id is accepted with true, though the layout has no variable to store.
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
