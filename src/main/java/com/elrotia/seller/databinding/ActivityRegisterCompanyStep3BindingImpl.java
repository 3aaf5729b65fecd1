/*
 * Concrete binding that collects the twenty id-bearing views of the
 * activity_register_company_step_3 layout in one walk of the view tree. It passes them, cast to
 * their widget types, to the abstract parent. The static table assigns each view id a slot from 1
 * to 20, with slot 0 reserved for the root LinearLayout. There are no variables or observed
 * fields, so the dirty flag only marks that a rebind was requested. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without changing any view.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityRegisterCompanyStep3BindingImpl extends ActivityRegisterCompanyStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so nothing is registered here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of these entries, 1 through 20; the total passed to mapBindings
        // must be 21 so it also holds slot 0.
        sViewsWithIds.put(R.id.ll_title_bar, 1);
        sViewsWithIds.put(R.id.et_company_name, 2);
        sViewsWithIds.put(R.id.et_company_certificate_number, 3);
        sViewsWithIds.put(R.id.et_company_tax_number, 4);
        sViewsWithIds.put(R.id.et_company_cr12_number, 5);
        sViewsWithIds.put(R.id.spinner_company_id_number, 6);
        sViewsWithIds.put(R.id.et_company_legal_id, 7);
        sViewsWithIds.put(R.id.lv_company_certificate, 8);
        sViewsWithIds.put(R.id.tv_tax_pin, 9);
        sViewsWithIds.put(R.id.ll_upload_company_tax_pin, 10);
        sViewsWithIds.put(R.id.lv_company_tax_pin, 11);
        sViewsWithIds.put(R.id.tv_c12_file, 12);
        sViewsWithIds.put(R.id.ll_upload_company_c12_photo, 13);
        sViewsWithIds.put(R.id.lv_company_c12_photo, 14);
        sViewsWithIds.put(R.id.lv_company_photo_front, 15);
        sViewsWithIds.put(R.id.lv_company_photo_back, 16);
        sViewsWithIds.put(R.id.ll_set_region, 17);
        sViewsWithIds.put(R.id.tv_set_region, 18);
        sViewsWithIds.put(R.id.et_set_address, 19);
        sViewsWithIds.put(R.id.bt_next, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterCompanyStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array in one pass. A view whose id is missing from the table
        // gets no slot and so cannot be handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterCompanyStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's alphabetical parameter order, so the slots jump around:
        // btNext is slot 20 (R.id.bt_next), etCompanyCertificateNumber is slot 3 and
        // etCompanyCr12Number is slot 5. A new view needs a table entry, a larger slot count and a
        // cast at its alphabetical position here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[14]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[8]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[16]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[15]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[11]
            , (org.angmarch.views.NiceSpinner) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped, then setRootTag stores this binding on
        // the root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks the library to schedule the first execution of bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit, under the lock shared
                // with executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; this binding has no variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change event never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag so hasPendingBindings turns false; no view is written because no
        // expression is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
