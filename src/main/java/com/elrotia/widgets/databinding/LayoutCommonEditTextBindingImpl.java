/*
 * Concrete binding for the common edit-text layout. It places the seven inflated views into the
 * inherited fields and keeps a dirty-flag word that the data binding runtime reads. With no
 * variables and no observable fields, a rebind only clears that flag.
 */
package com.elrotia.widgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCommonEditTextBindingImpl extends LayoutCommonEditTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the inflated views and fills a 7-slot array. Because sIncludes and
     * sViewsWithIds are both null, every slot is filled from a view's binding tag.
     */
    public LayoutCommonEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCommonEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots map to fields by index; for example, slot 0 is the title TextView and slot 3 the
        // ClearEditText. The 0 after the root means no local fields are observed.
        super(bindingComponent, views[0], 0
            , (com.elrotia.widgets.clearedittext.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the tags mapBindings used to place each view.
        this.clearEditText.setTag(null);
        this.ivEditIcon.setTag(null);
        this.spinnerCountryNumber.setTag(null);
        this.tvEditSend.setTag(null);
        this.tvEditTitle.setTag(null);
        this.tvErrorTips.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(views);
        // The field initializer set mDirtyFlags to all ones before this body ran. invalidateAll
        // narrows it to 0x1 and schedules a rebind.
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

    /**
     * Accepts any variableId and reports it as set without storing anything.
     */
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
        // Locking on this keeps the reset consistent with invalidateAll and hasPendingBindings,
        // which touch the same flag under the same monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
