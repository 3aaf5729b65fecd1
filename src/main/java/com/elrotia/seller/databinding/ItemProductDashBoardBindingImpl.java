/*
 * Concrete binding for item_product_dash_board. A static table gives each view a slot, and the
 * constructor passes those views by position to the parent's typed fields. After that it only
 * tracks whether a rebind is pending. The layout has no variables or observed fields, so a rebind
 * only clears the dirty state, and views change only when callers write to the fields.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ItemProductDashBoardBindingImpl extends ItemProductDashBoardBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_image, 1);
        sViewsWithIds.put(R.id.tv_goods_title, 2);
        sViewsWithIds.put(R.id.tv_goods_spec, 3);
        sViewsWithIds.put(R.id.tv_goods_sku, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.ll_gross_revenue, 6);
        sViewsWithIds.put(R.id.tv_gross_revenue, 7);
        sViewsWithIds.put(R.id.tv_gross_revenue_ratio, 8);
        sViewsWithIds.put(R.id.ll_paid_qty, 9);
        sViewsWithIds.put(R.id.tv_paid_qty, 10);
        sViewsWithIds.put(R.id.tv_paid_qty_ratio, 11);
        sViewsWithIds.put(R.id.ll_page_view, 12);
        sViewsWithIds.put(R.id.tv_page_views, 13);
        sViewsWithIds.put(R.id.tv_page_views_ratio, 14);
        sViewsWithIds.put(R.id.ll_paid_cvr, 15);
        sViewsWithIds.put(R.id.tv_paid_crv, 16);
        sViewsWithIds.put(R.id.tv_paid_crv_ratio, 17);
    }

    public ItemProductDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the root plus the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Worked example: tv_paid_qty is stored in slot 10, and bindings[10] is passed as the
     * seventeenth view argument, tvPaidQty; slot 0, the root, becomes llItemContainer.
     */
    private ItemProductDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that the lookup read from the root, then setRootTag records this binding
        // on the root so later lookups of that view return this object.
        this.llItemContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, because a rebind can be
        // requested on one thread and run on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed field never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
