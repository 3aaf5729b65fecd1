/*
 * Concrete binding for the spinner layout: it fills a five-slot array of views, passes them to the
 * parent and keeps a dirty flag. The constructor clears the lookup tags and calls invalidateAll,
 * which sets the flag and schedules executeBindings. executeBindings has no expressions to
 * evaluate, so it only resets the flag, and hasPendingBindings reports whether that flag is still
 * set.
 */
package com.elrotia.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

import org.angmarch.views.NiceSpinner;

public class LayoutSellerSpinnerBindingImpl extends LayoutSellerSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the spinner lacks a binding tag, so it is found by id and stored in slot 4, which
        // the constructor passes as spinnerList.
        sViewsWithIds.put(R.id.spinner_list, 4);
    }

    public LayoutSellerSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSellerSpinnerBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots 0 to 3 come from binding tags: 0 is the container, 1 the title, 2 the required
        // marker and 3 the divider.
        super(bindingComponent, views[0], 0
            , (LinearLayout) bindings[0]
            , (NiceSpinner) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // These four tags were consumed by mapBindings and are cleared. The spinner, found by id,
        // keeps its tag.
        this.llSpinner.setTag(null);
        this.tvLabelTitle.setTag(null);
        this.tvRequire.setTag(null);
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
        // No variables exist in this layout, so every id is accepted and nothing is stored.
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
