/*
 * Concrete binding for activity_register_step_4. It maps the ids listed in sViewsWithIds to array
 * slots. mapBindings then finds those views in one pass over the tree, with the root LinearLayout
 * in slot 0. The private constructor casts each slot and forwards it to
 * ActivityRegisterStep4Binding in that class's parameter order. No expressions are evaluated, so
 * the dirty-flag methods only report whether a rebind is outstanding.
 */
package com.elrotia.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityRegisterStep4BindingImpl extends ActivityRegisterStep4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot that the constructor relies on. For example,
        // auto_et_bank_branch is slot 5, and bindings[5] is the first view passed to super, where
        // it becomes autoEtBankBranch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_skip, 3);
        sViewsWithIds.put(R.id.auto_et_bank_name, 4);
        sViewsWithIds.put(R.id.auto_et_bank_branch, 5);
        sViewsWithIds.put(R.id.et_bank_code, 6);
        sViewsWithIds.put(R.id.et_bank_account_name, 7);
        sViewsWithIds.put(R.id.et_bank_account_number, 8);
        sViewsWithIds.put(R.id.et_bank_address, 9);
        sViewsWithIds.put(R.id.ll_upload_id_card, 10);
        sViewsWithIds.put(R.id.lv_bank_document, 11);
        sViewsWithIds.put(R.id.et_swift_code, 12);
        sViewsWithIds.put(R.id.et_mpesa_name, 13);
        sViewsWithIds.put(R.id.et_mpesa_number, 14);
        sViewsWithIds.put(R.id.bt_next, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 covers slot 0 for the root plus slots 1 to 15. A null sIncludes
        // means no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here as the local field count means no observable fields are watched. That
        // matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing mboundView0's tag before setRootTag makes root carry this binding object, so a
        // later lookup on root finds this instance.
        setRootTag(root);
        // At this point mDirtyFlags holds all ones from its initializer. invalidateAll sets it to
        // 0x1 and schedules a rebind, and executeBindings later resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The value is never stored because the class declares no variable fields. Every call
            // returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
