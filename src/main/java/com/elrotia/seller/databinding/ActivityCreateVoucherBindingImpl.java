/*
 * Fills the create voucher form binding from a LinearLayout root. It holds a toolbar, a voucher
 * template spinner, several text fields, a public and private radio pair, an available products
 * row and cancel and confirm buttons, none of them bound to data. One tree walk fills a 20-slot
 * array from the id map, and the private constructor casts each slot to its widget type. Nineteen
 * views go to the superclass and the root is kept locally. Dirty tracking uses a single bit, set
 * by invalidateAll and cleared by executeBindings.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrotia.seller.R;

public class ActivityCreateVoucherBindingImpl extends ActivityCreateVoucherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 19 in map order, and slot 0 is the root, which is why
        // mapBindings receives 20. Adding an id means giving it the next slot, raising that count
        // and adding a matching cast below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_voucher_template, 2);
        sViewsWithIds.put(R.id.spinner_voucher_teplate, 3);
        sViewsWithIds.put(R.id.et_display_name, 4);
        sViewsWithIds.put(R.id.et_voucher_amount, 5);
        sViewsWithIds.put(R.id.et_order_reach, 6);
        sViewsWithIds.put(R.id.rl_time_period, 7);
        sViewsWithIds.put(R.id.tv_time_period, 8);
        sViewsWithIds.put(R.id.et_vality_receipt, 9);
        sViewsWithIds.put(R.id.et_quantity_issues, 10);
        sViewsWithIds.put(R.id.rb_public, 11);
        sViewsWithIds.put(R.id.rb_private, 12);
        sViewsWithIds.put(R.id.rl_avaliable_products, 13);
        sViewsWithIds.put(R.id.iv_avaliable_products, 14);
        sViewsWithIds.put(R.id.tv_avaliable_products, 15);
        sViewsWithIds.put(R.id.et_avaliable_products, 16);
        sViewsWithIds.put(R.id.rl_ope, 17);
        sViewsWithIds.put(R.id.bt_cancel, 18);
        sViewsWithIds.put(R.id.bt_confirm, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCreateVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // bt_cancel from slot 18 comes first and bt_confirm from slot 19 second, and
        // et_avaliable_products from slot 16 comes before et_display_name from slot 4. Each cast
        // must match the widget type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.gx.glib.custom.widget.spinner.DefaultableSpinner) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the tag map the root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as the mapping note at the end records. Setting it
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing stores the value; true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means no observed field id can reach this method, so it
        // always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so an invalidation from another
            // thread is not cleared without being seen.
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
