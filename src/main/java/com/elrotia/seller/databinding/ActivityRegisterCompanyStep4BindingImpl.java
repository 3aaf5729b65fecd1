/*
 * Concrete binding that gathers the sixteen id-bearing views of activity_register_company_step_4
 * in one walk of the view tree. It passes them, cast to their widget types, to the abstract
 * parent. The static table gives each id a slot from 1 to 16, leaving slot 0 for the root
 * LinearLayout. With no variables or observed fields, the only state is a dirty flag.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * updating any view.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityRegisterCompanyStep4BindingImpl extends ActivityRegisterCompanyStep4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 follow the order of these entries; mapBindings is given 17 so slot 0 fits
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_skip, 3);
        sViewsWithIds.put(R.id.auto_et_bank_name, 4);
        sViewsWithIds.put(R.id.auto_et_bank_branch, 5);
        sViewsWithIds.put(R.id.et_bank_code, 6);
        sViewsWithIds.put(R.id.et_bank_account_name, 7);
        sViewsWithIds.put(R.id.et_bank_account_number, 8);
        sViewsWithIds.put(R.id.ll_set_bank_region, 9);
        sViewsWithIds.put(R.id.tv_set_region, 10);
        sViewsWithIds.put(R.id.et_bank_address, 11);
        sViewsWithIds.put(R.id.lv_bank_document, 12);
        sViewsWithIds.put(R.id.et_swift_code, 13);
        sViewsWithIds.put(R.id.et_mpesa_name, 14);
        sViewsWithIds.put(R.id.et_mpesa_number, 15);
        sViewsWithIds.put(R.id.bt_next, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterCompanyStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the tree fills the 17-slot array; each view lands at the slot its id has
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterCompanyStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order. autoEtBankBranch is
        // slot 5 and autoEtBankName is slot 4 because the table lists bank name first. Changing a
        // view means updating the table, the slot count and this list together.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Assumes the root is a LinearLayout; its tag is then cleared, and this binding is stored
        // on the root for later lookups.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit under the lock and asks the library to schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id while storing nothing; no variable field exists here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the lock; there is no view to update because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
