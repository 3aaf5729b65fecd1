/*
 * Binds the item_product_lock layout with the same slot layout and flow as the inactive-item
 * binding. The constructor maps nineteen views, passes them to the superclass and clears the
 * lookup tags on the root and the five hint labels. It then raises one dirty bit and requests a
 * rebind. executeBindings consumes that bit and writes each hint label as a label string followed
 * by seller_semicolon. No variables or observable fields exist, so the bit set by invalidateAll is
 * the only trigger for new text.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ItemProductLockBindingImpl extends ItemProductLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 6 through 18; for example, R.id.bt_violation goes to slot 18
        // and R.id.bt_detail to slot 17. Slots 0 through 5 are left to the root and the
        // tag-located hint labels.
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
        sViewsWithIds.put(R.id.bt_detail, 17);
        sViewsWithIds.put(R.id.bt_violation, 18);
    }

    public ItemProductLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0, the five tagged labels at 1 through 5 and thirteen
        // id-mapped views at 6 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemProductLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of casts follows the superclass parameters, not the slots. For example,
        // btDetail is first yet comes from slot 17, and tvTitle is last from slot 8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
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
        // Clears the tags on the six tag-located views now that they are resolved.
        this.llContent.setTag(null);
        this.tvCreateHint.setTag(null);
        this.tvListingHint.setTag(null);
        this.tvPriceHint.setTag(null);
        this.tvScoreInfo.setTag(null);
        this.tvSkusHint.setTag(null);
        // Records this binding on the root so a later bind on the same view can reuse it.
        setRootTag(root);
        // Schedules the first pass with bit 0 raised, so the hint labels are filled without caller
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever tested, so assigning it is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass has cleared the flags, including the all-ones value present before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen in one locked step, so the resource reads and text writes
        // below run without holding the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One flag guards all five labels, so a pass always rewrites them together.
        if ((dirtyFlags & 0x1L) != 0) {

                // Each label joins its own string, such as seller_listing_id or
                // seller_price_range, with seller_semicolon and no separator. Strings are read
                // from that label's own resources.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateHint,
                    (tvCreateHint.getResources().getString(R.string.seller_create_time) + tvCreateHint.getResources().getString(R.string.seller_semicolon)));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListingHint,
                    (tvListingHint.getResources().getString(R.string.seller_listing_id) + tvListingHint.getResources().getString(R.string.seller_semicolon)));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceHint,
                    (tvPriceHint.getResources().getString(R.string.seller_price_range) + tvPriceHint.getResources().getString(R.string.seller_semicolon)));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreInfo,
                    (tvScoreInfo.getResources().getString(R.string.seller_info_score) + tvScoreInfo.getResources().getString(R.string.seller_semicolon)));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkusHint,
                    (tvSkusHint.getResources().getString(R.string.seller_skus) + tvSkusHint.getResources().getString(R.string.seller_semicolon)));
        }
    }


    /* Flag fields */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
