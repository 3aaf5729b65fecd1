/*
 * Binds the 22-view settlement layout, a LinearLayout root plus 21 views with ids, to
 * ActivitySettlementPersonalBinding. mapBindings walks the tree into a 22-slot array, the
 * constructor passes 21 of those slots to the superclass in its parameter order, then clears the
 * root tag, registers the binding and requests a rebind. mDirtyFlags is the only mutable state.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it; no view
 * content is set by this class.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivitySettlementPersonalBindingImpl extends ActivitySettlementPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in layout order from 1 (R.id.toolbar) to 21 (R.id.bt_save). Slot 0 is left for
        // the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_status, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.ll_reason, 4);
        sViewsWithIds.put(R.id.tv_reasons, 5);
        sViewsWithIds.put(R.id.auto_et_bank_name, 6);
        sViewsWithIds.put(R.id.auto_et_bank_branch, 7);
        sViewsWithIds.put(R.id.et_bank_code, 8);
        sViewsWithIds.put(R.id.et_bank_account_name, 9);
        sViewsWithIds.put(R.id.et_bank_account_number, 10);
        sViewsWithIds.put(R.id.ll_set_bank_region, 11);
        sViewsWithIds.put(R.id.tv_set_region, 12);
        sViewsWithIds.put(R.id.et_bank_address, 13);
        sViewsWithIds.put(R.id.tv_upload_bank_doc, 14);
        sViewsWithIds.put(R.id.ll_upload_bank_doc, 15);
        sViewsWithIds.put(R.id.lv_bank_document, 16);
        sViewsWithIds.put(R.id.et_swift_code, 17);
        sViewsWithIds.put(R.id.et_mpesa_name, 18);
        sViewsWithIds.put(R.id.et_mpesa_number, 19);
        sViewsWithIds.put(R.id.bt_cancel, 20);
        sViewsWithIds.put(R.id.bt_save, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettlementPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 ids listed in sViewsWithIds; a smaller count would leave
        // higher slots without room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the superclass's alphabetical parameters, not taken in order.
        // The first two arguments are slot 7 (auto_et_bank_branch) then slot 6
        // (auto_et_bank_name), and the buttons come from slots 20 and 21. Changing sViewsWithIds
        // means updating these indices too.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root and needs no public field, so it is kept privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root after mapping.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero, either 0x1 or the all-ones start value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
