/*
 * Concrete binding for activity_register_step_2. A static table assigns each id-bearing view a
 * slot, mapBindings fills an 18-slot array from the root view, and the private constructor casts
 * the slots into the superclass fields. No variables or observable fields exist, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and read a single pending flag.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityRegisterStep2BindingImpl extends ActivityRegisterStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 17 in listed order; slot 0 is kept for the root LinearLayout. For
        // example, R.id.bt_next gets slot 17, and bindings[17] becomes btNext.
        sViewsWithIds.put(R.id.ll_title_bar, 1);
        sViewsWithIds.put(R.id.et_account_name, 2);
        sViewsWithIds.put(R.id.et_account_password, 3);
        sViewsWithIds.put(R.id.ll_individual_contain, 4);
        sViewsWithIds.put(R.id.cl_seller_type_individual, 5);
        sViewsWithIds.put(R.id.iv_checked, 6);
        sViewsWithIds.put(R.id.tv_individual_title, 7);
        sViewsWithIds.put(R.id.tv_individual_sub_title, 8);
        sViewsWithIds.put(R.id.tv_individual_content, 9);
        sViewsWithIds.put(R.id.ll_company_contain, 10);
        sViewsWithIds.put(R.id.cl_seller_type_company, 11);
        sViewsWithIds.put(R.id.iv_company_checked, 12);
        sViewsWithIds.put(R.id.tv_company_title, 13);
        sViewsWithIds.put(R.id.tv_company_sub_title, 14);
        sViewsWithIds.put(R.id.tv_company_content, 15);
        sViewsWithIds.put(R.id.et_referral_code, 16);
        sViewsWithIds.put(R.id.bt_next, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the root slot plus the 17 listed views; adding a view means raising this
        // number along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, so bindings[17] comes first
        // as btNext. The 0 matches the absence of observable fields in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending at construction, replacing the all-bits-set value from the
        // field initializer with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the flag is accessed under the instance lock.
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
        // With no variable fields, the variable is not stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this only clears the flag, after which hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
