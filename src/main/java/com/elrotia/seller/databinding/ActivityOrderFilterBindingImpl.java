/*
 * Concrete binding that finds every id-bearing view of the activity_order_filter layout in one
 * walk of the view tree and passes them, cast to their widget types, to the abstract parent. A
 * static table maps each view id to a slot in a bindings array, and slot 0 holds the root
 * LinearLayout. No variables or observed fields exist, so the only state is a dirty flag.
 * invalidateAll raises it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrotia.seller.R;

public class ActivityOrderFilterBindingImpl extends ActivityOrderFilterBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array; slots 1 to 17 are used, leaving 0
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_order_number, 2);
        sViewsWithIds.put(R.id.et_bill_number, 3);
        sViewsWithIds.put(R.id.et_buyer_id, 4);
        sViewsWithIds.put(R.id.et_sku_id, 5);
        sViewsWithIds.put(R.id.et_listing_id, 6);
        sViewsWithIds.put(R.id.et_product_name, 7);
        sViewsWithIds.put(R.id.tv_fbk, 8);
        sViewsWithIds.put(R.id.tv_ds, 9);
        sViewsWithIds.put(R.id.tv_gs, 10);
        sViewsWithIds.put(R.id.tv_paid, 11);
        sViewsWithIds.put(R.id.tv_unpaid, 12);
        sViewsWithIds.put(R.id.tv_pay_fully, 13);
        sViewsWithIds.put(R.id.tv_pay_delivery, 14);
        sViewsWithIds.put(R.id.tv_pay_partial, 15);
        sViewsWithIds.put(R.id.bt_reset, 16);
        sViewsWithIds.put(R.id.bt_filter, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills an array of 18 slots, the root at 0
        // plus 17 views at the slots given in sViewsWithIds; the count must stay one above the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. btFilter
        // comes from slot 17 (R.id.bt_filter) and btReset from slot 16, so adding a view means
        // updating the table, the slot count and this list together. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once its slot has been read.
        this.mboundView0.setTag(null);
        // Storing this binding on the root view lets later bind or lookup calls on that view
        // return this instance instead of creating another.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the single flag bit under the lock makes the write visible to whichever thread
        // later reads and clears it; requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has set the flag and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId and value, since this binding has no
        // variable field to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no local field is observed, matching the 0 passed to the parent,
        // so change events never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means an invalidateAll arriving
            // after this block starts a fresh pass. No view is updated because nothing is bound.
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
