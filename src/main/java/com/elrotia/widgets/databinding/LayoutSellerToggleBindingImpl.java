/*
 * Concrete binding for the toggle layout: it finds all six views through their binding tags, hands
 * them to the parent and tracks a dirty flag. After construction the tags are cleared and
 * invalidateAll sets the flag and schedules executeBindings. The layout has no bound expressions,
 * so executeBindings only resets the flag, and hasPendingBindings reports whether it is still set.
 */
package com.elrotia.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class LayoutSellerToggleBindingImpl extends LayoutSellerToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here. All six carry binding tags, which is why the
        // constructor clears every one of them.
        sViewsWithIds = null;
    }

    public LayoutSellerToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // There are six slots, filled by tag index: slot 0 is tvTbStatus, slot 1 the switch tb, 2
        // the title, 3 the required marker, 4 the hint and 5 the divider.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSellerToggleBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (SwitchMaterial) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[0]
            , (View) bindings[5]
            );
        // The lookup tags have served their purpose in mapBindings and are removed so they are not
        // mistaken for bindings again.
        this.tb.setTag(null);
        this.tvHint.setTag(null);
        this.tvLabelTitle.setTag(null);
        this.tvRequire.setTag(null);
        this.tvTbStatus.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(views);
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
        // No variables are declared, so every id is reported as accepted without storing anything.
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
