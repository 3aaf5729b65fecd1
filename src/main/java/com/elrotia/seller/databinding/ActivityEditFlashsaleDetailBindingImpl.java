/*
 * Builds the binding for activity_edit_flashsale_detail by locating all 23 id-bearing views plus
 * the root in one pass over the tree. It passes them to the base class constructor. The layout
 * declares no variables, so setVariable, onFieldChange and executeBindings carry no data. The
 * class only keeps the dirty-flag cycle that the base class drives: the constructor invalidates, a
 * frame callback later runs executeBindings, and the flags drop back to zero.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrotia.seller.R;

public class ActivityEditFlashsaleDetailBindingImpl extends ActivityEditFlashsaleDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Table order is layout order: the toolbar takes slot 1 and bt_submit slot 23, so with the
        // root in slot 0, mapBindings needs 24 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_header, 2);
        sViewsWithIds.put(R.id.iv_goods_image, 3);
        sViewsWithIds.put(R.id.tv_goods_title, 4);
        sViewsWithIds.put(R.id.tv_goods_id, 5);
        sViewsWithIds.put(R.id.tv_goods_price_range_hint, 6);
        sViewsWithIds.put(R.id.tv_goods_price_range, 7);
        sViewsWithIds.put(R.id.spinner_chang_ci, 8);
        sViewsWithIds.put(R.id.dp_time_range, 9);
        sViewsWithIds.put(R.id.spinner_limit_type, 10);
        sViewsWithIds.put(R.id.rb_voucher_yes, 11);
        sViewsWithIds.put(R.id.rb_voucher_no, 12);
        sViewsWithIds.put(R.id.ll_logistic, 13);
        sViewsWithIds.put(R.id.rb_inventory_fbk, 14);
        sViewsWithIds.put(R.id.rb_inventory_other, 15);
        sViewsWithIds.put(R.id.spinner_price_mode, 16);
        sViewsWithIds.put(R.id.tv_reduce, 17);
        sViewsWithIds.put(R.id.et_reduce, 18);
        sViewsWithIds.put(R.id.tv_percent, 19);
        sViewsWithIds.put(R.id.et_inventory, 20);
        sViewsWithIds.put(R.id.bt_confirm, 21);
        sViewsWithIds.put(R.id.ll_sku_item_list, 22);
        sViewsWithIds.put(R.id.bt_submit, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditFlashsaleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditFlashsaleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base-constructor order, not slot order. For example, btConfirm takes
        // slot 21, btSubmit slot 23, then dpTimeRange slot 9, and rbVoucherNo (slot 12) comes
        // before rbVoucherYes (slot 11).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // The root LinearLayout is kept privately, and this cast must match the layout's top
        // element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets DataBindingUtil find it again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0 alone.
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
        // No variable ids are known here, yet each call returns true and the value is not kept.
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
        // The reset happens under the same lock invalidateAll uses, so an invalidation after this
        // point leaves a fresh nonzero flag and another pending rebind.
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
