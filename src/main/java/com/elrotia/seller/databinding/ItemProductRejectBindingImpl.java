/*
 * Fills ItemProductRejectBinding from an inflated item_product_reject tree and sets fixed labels
 * on five hint TextViews. mapBindings first collects the tree's views into a 19-slot array. The
 * private constructor hands each slot to the base constructor, clears tags on the id-less views
 * and calls invalidateAll. From then on mDirtyFlags, guarded by synchronized(this), decides
 * whether executeBindings has work. invalidateAll sets the flag, hasPendingBindings reads it, and
 * executeBindings clears it and writes the labels. No variables or observable fields take part, so
 * the labels are the whole of what gets bound.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ItemProductRejectBindingImpl extends ItemProductRejectBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-bearing view its slot index. Slots 0-5 are not listed; they hold the root and
     * the five hint views, which mapBindings finds without these ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods, 6);
        sViewsWithIds.put(R.id.ll_main_content, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_listing, 9);
        sViewsWithIds.put(R.id.iv_copy, 10);
        sViewsWithIds.put(R.id.tv_create, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.iv_question, 14);
        sViewsWithIds.put(R.id.tv_skus, 15);
        sViewsWithIds.put(R.id.iv_more, 16);
        sViewsWithIds.put(R.id.bt_violation, 17);
        sViewsWithIds.put(R.id.bt_full_edit, 18);
    }
    /**
     * -1L sets every bit, so the binding counts as pending from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemProductRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 through 18, with bt_full_edit at 18 as the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemProductRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot chosen in sViewsWithIds. For example, btFullEdit comes from
        // slot 18 (R.id.bt_full_edit) and ivMore from slot 16 (R.id.iv_more); the 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Drops the tags on the root and the hint views, the same views missing from
        // sViewsWithIds.
        this.llContent.setTag(null);
        this.tvCreateHint.setTag(null);
        this.tvListingHint.setTag(null);
        this.tvPriceHint.setTag(null);
        this.tvScoreInfo.setTag(null);
        this.tvSkusHint.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Requests the first rebind, which fills the hint labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as executeBindings, so setting the flag cannot be lost while a pass is reading
        // and resetting it.
        synchronized(this) {
                // Plain assignment of bit 0x1; executeBindings checks no other bit, so overwriting
                // earlier bits loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for the initial -1L as well as for 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together; a concurrent invalidateAll sets the bit again and
        // queues another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Satisfied by 0x1L from invalidateAll and by the initial -1L alike, because -1L & 0x1L =
        // 1.
        if ((dirtyFlags & 0x1L) != 0) {
            // Writes each label as its field's string resource joined to seller_semicolon,
            // resolved through that view's Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateHint, this.tvCreateHint.getResources().getString(R.string.seller_create_time)+this.tvCreateHint.getResources().getString(R.string.seller_semicolon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListingHint, this.tvListingHint.getResources().getString(R.string.seller_listing_id)+this.tvListingHint.getResources().getString(R.string.seller_semicolon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceHint, this.tvPriceHint.getResources().getString(R.string.seller_price_range)+this.tvPriceHint.getResources().getString(R.string.seller_semicolon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreInfo, this.tvScoreInfo.getResources().getString(R.string.seller_info_score)+this.tvScoreInfo.getResources().getString(R.string.seller_semicolon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkusHint, this.tvSkusHint.getResources().getString(R.string.seller_skus)+this.tvSkusHint.getResources().getString(R.string.seller_semicolon));
        }
    }
}
