/*
 * Concrete binding for filter_drawer, built by the data binding library from an inflated root. A
 * static table maps each view id to a slot, and mapBindings walks the tree and fills a 19-entry
 * array. The private constructor unpacks that array into the superclass fields and the root
 * LinearLayout. The layout has no expressions, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears mDirtyFlags.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrotia.seller.R;

public class FilterDrawerBindingImpl extends FilterDrawerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 is left for the root, so the 18
        // ids plus the root fill the 19 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_product_name, 1);
        sViewsWithIds.put(R.id.et_listing_id, 2);
        sViewsWithIds.put(R.id.et_sku_id, 3);
        sViewsWithIds.put(R.id.tv_inventory, 4);
        sViewsWithIds.put(R.id.flow_inventory, 5);
        sViewsWithIds.put(R.id.gs, 6);
        sViewsWithIds.put(R.id.ds, 7);
        sViewsWithIds.put(R.id.fbk, 8);
        sViewsWithIds.put(R.id.tv_title_invetory, 9);
        sViewsWithIds.put(R.id.flow_status, 10);
        sViewsWithIds.put(R.id.in_progress, 11);
        sViewsWithIds.put(R.id.upcoming, 12);
        sViewsWithIds.put(R.id.expired, 13);
        sViewsWithIds.put(R.id.pending_approval, 14);
        sViewsWithIds.put(R.id.not_approved, 15);
        sViewsWithIds.put(R.id.flow_category_layout, 16);
        sViewsWithIds.put(R.id.reset_button, 17);
        sViewsWithIds.put(R.id.apply_button, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FilterDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. For example,
        // applyButton comes first from slot 18, and et_product_name from slot 1 goes fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (com.elrotia.seller.views.active.FlashFilterView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.elrotia.seller.views.active.FlashFilterView) bindings[8]
            , (com.elrotia.widgets.flow.FlowLayout) bindings[16]
            , (com.elrotia.widgets.flow.FlowLayout) bindings[5]
            , (com.elrotia.widgets.flow.FlowLayout) bindings[10]
            , (com.elrotia.seller.views.active.FlashFilterView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root. setRootTag then
        // stores this binding on root so it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; setting it marks a full rebind as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones initial value, means executeBindings has
            // not yet run.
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
            // With no expressions to apply, running the bindings amounts to clearing the pending
            // flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
