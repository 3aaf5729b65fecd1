/*
 * Fills the fields of ItemProductPendingBinding from an inflated item_product_pending tree and
 * writes fixed label texts into five hint TextViews. The public constructor maps the tree into an
 * 18-slot array. The private constructor casts each slot into the base constructor, clears tags on
 * the views found without an id, then calls invalidateAll. Rebinding runs on mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings takes and clears, all under
 * synchronized(this). No variables or observable fields are bound, so the hint labels are the only
 * thing ever written.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ItemProductPendingBindingImpl extends ItemProductPendingBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0-5 are absent here; they hold the
     * root and the five hint TextViews, which are found without an id lookup.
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
        sViewsWithIds.put(R.id.bt_detail, 16);
        sViewsWithIds.put(R.id.bt_violation, 17);
    }
    /**
     * Starts as -1L with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemProductPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, covering indices 0 through 17; the highest is bt_violation at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemProductPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields. Each cast takes the slot that sViewsWithIds gave
        // the matching id: btDetail gets slot 16 from R.id.bt_detail, and tvTitle gets slot 8 from
        // R.id.tv_title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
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
        // Clears the tag of the root and of each hint view, the views not looked up through
        // sViewsWithIds.
        this.llContent.setTag(null);
        this.tvCreateHint.setTag(null);
        this.tvListingHint.setTag(null);
        this.tvPriceHint.setTag(null);
        this.tvScoreInfo.setTag(null);
        this.tvSkusHint.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first executeBindings pass, which writes the hint labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with executeBindings, so a flag set here cannot fall between that
        // method's read and its reset.
        synchronized(this) {
                // Assigns rather than ORs bit 0x1; since executeBindings tests only that bit,
                // older bits make no difference.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step; an invalidateAll arriving during the
        // text writes sets the bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes from invalidateAll, and the initial -1L also carries it, since -1L & 0x1L
        // = 1.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label is its field's string resource followed by seller_semicolon, both read
            // from the view's own Resources so they follow that view's configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateHint, this.tvCreateHint.getResources().getString(R.string.seller_create_time)+this.tvCreateHint.getResources().getString(R.string.seller_semicolon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListingHint, this.tvListingHint.getResources().getString(R.string.seller_listing_id)+this.tvListingHint.getResources().getString(R.string.seller_semicolon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceHint, this.tvPriceHint.getResources().getString(R.string.seller_price_range)+this.tvPriceHint.getResources().getString(R.string.seller_semicolon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreInfo, this.tvScoreInfo.getResources().getString(R.string.seller_info_score)+this.tvScoreInfo.getResources().getString(R.string.seller_semicolon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkusHint, this.tvSkusHint.getResources().getString(R.string.seller_skus)+this.tvSkusHint.getResources().getString(R.string.seller_semicolon));
        }
    }
}
