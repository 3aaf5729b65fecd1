/*
 * Binds the activity_ds_dispatcher layout: a toolbar, a ConstraintLayout, two text views, two
 * spinner rows, a label row, a toggle row, a plain View, and back and confirm buttons inside a
 * LinearLayout. A single mapBindings pass collects all twelve id-bearing views, which are
 * forwarded to the base class and held there as public fields. The dirty-flag cycle runs as usual:
 * the constructor invalidates, a frame callback runs executeBindings, and the flags return to
 * zero. No data is bound.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrotia.seller.R;

public class ActivityDsDispatcherBindingImpl extends ActivityDsDispatcherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 12 in this order; with the root in slot 0, the array needs 13 entries,
        // which is the count passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.tv_deliver, 3);
        sViewsWithIds.put(R.id.tv_from, 4);
        sViewsWithIds.put(R.id.lv_logistic_method, 5);
        sViewsWithIds.put(R.id.lv_first_method, 6);
        sViewsWithIds.put(R.id.lv_drop_station, 7);
        sViewsWithIds.put(R.id.lv_pack_service, 8);
        sViewsWithIds.put(R.id.view_line1, 9);
        sViewsWithIds.put(R.id.rl_ope, 10);
        sViewsWithIds.put(R.id.bt_back, 11);
        sViewsWithIds.put(R.id.bt_confirm, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDsDispatcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDsDispatcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares, or a ClassCastException is
        // thrown here. Arguments follow the base constructor's order, not slot order:
        // lv_drop_station (slot 7) comes first among the rows, then lv_first_method (slot 6), then
        // lv_logistic_method (slot 5).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[7]
            , (com.elrotia.widgets.common.SellerSpinnerView) bindings[6]
            , (com.elrotia.widgets.common.SellerSpinnerView) bindings[5]
            , (com.elrotia.widgets.common.SellerToggleView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
            // Any nonzero bit means a rebind is still owed; after construction, only bit 0 is ever
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout; each call still returns true and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
