/*
 * Concrete binding for the seller label layout. mapBindings gathers six tagged views into slots,
 * with no id-based lookups because sViewsWithIds is null. The private constructor casts the slots
 * into the parent's fields, clears their tags and calls invalidateAll. The layout has no variables
 * or observables, so executeBindings only zeroes mDirtyFlags.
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

public class LayoutSellerLabelBindingImpl extends LayoutSellerLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits are set from the start, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutSellerLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Slot order: 0 tvLabelTitle, 1 tvRequire, 2 ivLabelMore, 3 tvLabelGrayDesc, 4
        // tvLabelMessage, 5 viewDivider. The 6 sizes the array for these slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSellerLabelBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        // Clears the tags mapBindings relied on, for all six views.
        this.ivLabelMore.setTag(null);
        this.tvLabelGrayDesc.setTag(null);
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
                // Nonzero, so a rebind stays pending until executeBindings clears it to 0.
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
        // Reports success for every id even though no variable is stored.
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
