/*
 * Builds the item_product_goods binding. The constructor finds the layout's views once, clears the
 * marker tags used to find them, and schedules a first bind. executeBindings then writes the price
 * hint label as two joined string resources. No variables or observed fields exist, so that one
 * label is the only text this class ever sets, and it is rewritten only when invalidateAll raises
 * the single dirty bit again.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ItemProductGoodsBindingImpl extends ItemProductGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; for example R.id.rb goes to slot 4, which
        // the private constructor casts to MaterialRatingBar. Slots 0 and 1 are missing because
        // the root and the price hint are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_image, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.rb, 4);
        sViewsWithIds.put(R.id.tv_goods_price_value, 5);
        sViewsWithIds.put(R.id.tv_goods_send, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6: the root, the tagged hint label and the five
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProductGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, not slot order: tvGoodsPriceHint
        // takes slot 1 even though it is the fourth widget argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.elrotia.widgets.materialratingbar.MaterialRatingBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the two tagged views once they are resolved, leaving the tag
        // free for other uses.
        this.mboundView0.setTag(null);
        this.tvGoodsPriceHint.setTag(null);
        setRootTag(root);
        // Raises the dirty bit and schedules the first pass, so the hint text appears without any
        // caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0 is the only flag executeBindings tests.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock; an invalidateAll arriving after this point
        // sets a new bit and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Strings come from the label's own resources, so they follow its current
                // configuration; they are concatenated with nothing between them.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPriceHint,
                    (tvGoodsPriceHint.getResources().getString(R.string.seller_price) + tvGoodsPriceHint.getResources().getString(R.string.seller_semicolon)));
        }
    }


    /* Flag fields */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
