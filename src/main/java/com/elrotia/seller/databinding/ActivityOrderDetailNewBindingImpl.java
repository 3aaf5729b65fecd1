/*
 * Connects the views of the order-detail layout, rooted in a LinearLayout, to
 * ActivityOrderDetailNewBinding. The public constructor runs one mapBindings traversal that places
 * 45 id-tagged views and the root into a 46-entry array. The private constructor casts each entry
 * to its view class and passes them up in the superclass's parameter order, then clears the root's
 * tag, registers this binding on the root, and invalidates. No variables are bound, so the dirty
 * flag only records that a pass is pending. requestRebind schedules executeBindings, which resets
 * the flag under the lock, and hasPendingBindings reads that same flag.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrotia.seller.R;

public class ActivityOrderDetailNewBindingImpl extends ActivityOrderDetailNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 45 in the order listed, and slot 0 is reserved for the root. To add
        // a view, give it an id in the layout, put it here at slot 46, raise the count in the
        // public constructor to 47, and pass bindings[46] at the matching superclass parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.cl_order_info, 3);
        sViewsWithIds.put(R.id.tv_order_info, 4);
        sViewsWithIds.put(R.id.view_order_info_line, 5);
        sViewsWithIds.put(R.id.tv_order_number, 6);
        sViewsWithIds.put(R.id.iv_copy_order_number, 7);
        sViewsWithIds.put(R.id.tv_order_status, 8);
        sViewsWithIds.put(R.id.tv_order_fullfill_type, 9);
        sViewsWithIds.put(R.id.tv_order_payment_type, 10);
        sViewsWithIds.put(R.id.tv_order_order_time, 11);
        sViewsWithIds.put(R.id.tv_order_order_update_time, 12);
        sViewsWithIds.put(R.id.cl_buyer_info, 13);
        sViewsWithIds.put(R.id.tv_buyer_info, 14);
        sViewsWithIds.put(R.id.view_buyer_info_line, 15);
        sViewsWithIds.put(R.id.tv_order_order_buyer_name, 16);
        sViewsWithIds.put(R.id.iv_chat, 17);
        sViewsWithIds.put(R.id.tv_buyer_bill_number, 18);
        sViewsWithIds.put(R.id.iv_copy_buyer_bill_number, 19);
        sViewsWithIds.put(R.id.cl_goods_info, 20);
        sViewsWithIds.put(R.id.tv_goods_info, 21);
        sViewsWithIds.put(R.id.view_goods_info_line, 22);
        sViewsWithIds.put(R.id.ll_goods_container, 23);
        sViewsWithIds.put(R.id.tv_product_amount, 24);
        sViewsWithIds.put(R.id.tv_shipping_fee, 25);
        sViewsWithIds.put(R.id.tv_voucher_redeem, 26);
        sViewsWithIds.put(R.id.tv_platform_voucher_redeem, 27);
        sViewsWithIds.put(R.id.tv_coin_redeem, 28);
        sViewsWithIds.put(R.id.tv_order_amount, 29);
        sViewsWithIds.put(R.id.view_line2, 30);
        sViewsWithIds.put(R.id.tv_buyer_payable, 31);
        sViewsWithIds.put(R.id.tv_paid_amount, 32);
        sViewsWithIds.put(R.id.tv_due_amount, 33);
        sViewsWithIds.put(R.id.view_line3, 34);
        sViewsWithIds.put(R.id.cl_other_info, 35);
        sViewsWithIds.put(R.id.tv_other_info, 36);
        sViewsWithIds.put(R.id.view_other_info_line, 37);
        sViewsWithIds.put(R.id.label_track_order, 38);
        sViewsWithIds.put(R.id.label_operation_log, 39);
        sViewsWithIds.put(R.id.label_dispatch_info, 40);
        sViewsWithIds.put(R.id.view_bottom, 41);
        sViewsWithIds.put(R.id.cl_ope, 42);
        sViewsWithIds.put(R.id.bt_print, 43);
        sViewsWithIds.put(R.id.bt_cancel, 44);
        sViewsWithIds.put(R.id.bt_dispatch, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the highest slot plus one. It must stay in step with the map above, or a slot
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. The buttons come
        // first as bindings[44], [45], [43] (cancel, dispatch, print), and the label views come as
        // [40], [39], [38]. Many arguments share TextView or View types, so a swapped index
        // compiles but points a field at the wrong view. A cast that does not match the layout's
        // element class throws ClassCastException during construction. For example, bindings[38]
        // (label_track_order) must be a CommonLabelView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (androidx.appcompat.widget.AppCompatButton) bindings[45]
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (com.elrotia.widgets.common.CommonLabelView) bindings[40]
            , (com.elrotia.widgets.common.CommonLabelView) bindings[39]
            , (com.elrotia.widgets.common.CommonLabelView) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root, found without an id. Its tag is cleared after mapping, and
        // setRootTag then makes this binding reachable from the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the single flag bit and schedules a pass. Calling it again before the pass runs only
     * rewrites the same bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock so it sees the value last written by invalidateAll or
     * executeBindings.
     */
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

    /**
     * The switch has no cases and the method returns false, so no local field change marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a concurrent invalidateAll either lands
     * before the clear or sets the flag again for the next pass. No bound expressions follow, so
     * views are left unchanged.
     */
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
