/*
 * Concrete binding for the seller input layout. mapBindings fills five slots from tagged views
 * alone, since sViewsWithIds is null. The private constructor casts the slots into the parent's
 * fields, clears the tags and calls invalidateAll. With no variables or observable fields,
 * executeBindings only resets mDirtyFlags.
 */
package com.elrotia.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSellerInputBindingImpl extends LayoutSellerInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts as -1L, all bits set, so a pending rebind is reported from construction onward.
     */
    private long mDirtyFlags = -1L;

    public LayoutSellerInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Slot order: 0 tvLabelTitle, 1 tvTotalNum, 2 tvRequire, 3 etMessage, 4 viewDivider. The
        // private constructor casts the slots in this order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSellerInputBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (EditText) bindings[3]
            , (TextView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        // All five views carry binding tags here, including etMessage, so every tag is cleared.
        this.etMessage.setTag(null);
        this.tvLabelTitle.setTag(null);
        this.tvRequire.setTag(null);
        this.tvTotalNum.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag keeps hasPendingBindings true until executeBindings sets it
                // back to 0.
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
        // True is returned for any id, though no variable exists to receive the value.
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
