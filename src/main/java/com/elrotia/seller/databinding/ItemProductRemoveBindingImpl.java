/*
 * Fills ItemProductRemoveBinding from an inflated item_product_remove tree and writes fixed labels
 * into three hint TextViews. mapBindings gathers the views into a 10-slot array, and the private
 * constructor feeds each slot to the base constructor. It then clears tags on the id-less views
 * and calls invalidateAll. mDirtyFlags, read and written under synchronized(this), links
 * invalidateAll, hasPendingBindings and executeBindings. Nothing else is bound: no variables and
 * no observable fields.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ItemProductRemoveBindingImpl extends ItemProductRemoveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for slots 4-9. Slots 0-3 are left out; they hold the root and the three hint
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_listing, 6);
        sViewsWithIds.put(R.id.iv_copy, 7);
        sViewsWithIds.put(R.id.tv_create, 8);
        sViewsWithIds.put(R.id.tv_remove, 9);
    }
    /**
     * Every bit set at start, so the binding reports pending work until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemProductRemoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 through 9, with tv_remove at 9 as the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemProductRemoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Casts follow sViewsWithIds: ivCopy takes slot 7
        // (R.id.iv_copy) and tvRemove slot 9 (R.id.tv_remove).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the root and the three hint views, the slots not found by id.
        this.llContent.setTag(null);
        this.tvCreateHint.setTag(null);
        this.tvListingHint.setTag(null);
        this.tvRemoveHint.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Triggers the first pass that writes the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0x1, the only bit executeBindings tests, under the lock it shares
                // with that method.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and returns true whatever id is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags atomically, so an invalidateAll during the writes
            // triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both 0x1L and the starting -1L pass this test, since -1L & 0x1L = 1.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateHint, this.tvCreateHint.getResources().getString(R.string.seller_create_time)+this.tvCreateHint.getResources().getString(R.string.seller_semicolon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListingHint, this.tvListingHint.getResources().getString(R.string.seller_listing_id)+this.tvListingHint.getResources().getString(R.string.seller_semicolon));
            // The removal-time label follows the same pattern as the other two: its string
            // resource joined to seller_semicolon, read from the view's Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemoveHint, this.tvRemoveHint.getResources().getString(R.string.seller_remove_time)+this.tvRemoveHint.getResources().getString(R.string.seller_semicolon));
        }
    }
}
