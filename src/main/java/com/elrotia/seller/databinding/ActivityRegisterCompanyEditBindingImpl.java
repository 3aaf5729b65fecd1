/*
 * Builds the concrete binding by resolving each ID-bearing view of activity_register_company_edit
 * into a fixed slot of an array. The slots are passed to the parent constructor in the order it
 * expects. The layout declares no variables or expressions, so the rebinding machinery reduces to
 * one dirty bit: it is set on construction and cleared when the runtime executes bindings. Apart
 * from holding the views, that flag is the only state.
 */
package com.elrotia.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

/**
 * The data binding runtime constructs this class through its mapper when inflate or bind is called
 * on the parent.
 */
public class ActivityRegisterCompanyEditBindingImpl extends ActivityRegisterCompanyEditBinding  {

    /**
     * Null because the layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is left for the untagged root
     * LinearLayout, so ID slots run from 1 to 52.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // An ID left out of this table would never be collected, and its slot would stay null even
        // though the parent declares the field non-null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_store_name, 2);
        sViewsWithIds.put(R.id.ll_upload_store_logo, 3);
        sViewsWithIds.put(R.id.lv_store_logo, 4);
        sViewsWithIds.put(R.id.spinner_basic_marketplace, 5);
        sViewsWithIds.put(R.id.cl_basic_store_type, 6);
        sViewsWithIds.put(R.id.iv_basic_checked, 7);
        sViewsWithIds.put(R.id.tv_basic_info, 8);
        sViewsWithIds.put(R.id.cl_zhuanye_store_type, 9);
        sViewsWithIds.put(R.id.iv_zhuanye_checked, 10);
        sViewsWithIds.put(R.id.tv_zhuanye_info, 11);
        sViewsWithIds.put(R.id.cl_pinpai_store_type, 12);
        sViewsWithIds.put(R.id.iv_pinpai_checked, 13);
        sViewsWithIds.put(R.id.tv_pinpai_info, 14);
        sViewsWithIds.put(R.id.et_input_email, 15);
        sViewsWithIds.put(R.id.tv_phone_pre, 16);
        sViewsWithIds.put(R.id.et_input_phone, 17);
        sViewsWithIds.put(R.id.et_company_name, 18);
        sViewsWithIds.put(R.id.et_company_certificate_number, 19);
        sViewsWithIds.put(R.id.et_company_tax_number, 20);
        sViewsWithIds.put(R.id.et_company_cr12_number, 21);
        sViewsWithIds.put(R.id.spinner_company_id_number, 22);
        sViewsWithIds.put(R.id.et_company_legal_id, 23);
        sViewsWithIds.put(R.id.ll_upload_company_certificate, 24);
        sViewsWithIds.put(R.id.lv_company_certificate, 25);
        sViewsWithIds.put(R.id.tv_tax_pin, 26);
        sViewsWithIds.put(R.id.ll_upload_company_tax_pin, 27);
        sViewsWithIds.put(R.id.lv_company_tax_pin, 28);
        sViewsWithIds.put(R.id.tv_c12_file, 29);
        sViewsWithIds.put(R.id.ll_upload_company_c12_photo, 30);
        sViewsWithIds.put(R.id.lv_company_c12_photo, 31);
        sViewsWithIds.put(R.id.lv_company_photo_front, 32);
        sViewsWithIds.put(R.id.lv_company_photo_back, 33);
        sViewsWithIds.put(R.id.ll_set_region, 34);
        sViewsWithIds.put(R.id.tv_set_region, 35);
        sViewsWithIds.put(R.id.et_set_address, 36);
        sViewsWithIds.put(R.id.auto_et_bank_name, 37);
        sViewsWithIds.put(R.id.auto_et_bank_branch, 38);
        sViewsWithIds.put(R.id.et_bank_code, 39);
        sViewsWithIds.put(R.id.et_bank_account_name, 40);
        sViewsWithIds.put(R.id.et_bank_account_number, 41);
        sViewsWithIds.put(R.id.et_bank_address, 42);
        sViewsWithIds.put(R.id.ll_upload_bank_card, 43);
        sViewsWithIds.put(R.id.lv_bank_document, 44);
        sViewsWithIds.put(R.id.et_swift_code, 45);
        sViewsWithIds.put(R.id.et_mpesa_name, 46);
        sViewsWithIds.put(R.id.et_mpesa_number, 47);
        sViewsWithIds.put(R.id.ll_can_edit, 48);
        sViewsWithIds.put(R.id.bt_back, 49);
        sViewsWithIds.put(R.id.bt_submit, 50);
        sViewsWithIds.put(R.id.ll_can_view, 51);
        sViewsWithIds.put(R.id.bt_back_view, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterCompanyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 slots is the 52 mapped IDs plus the root at slot 0. mapBindings walks the view tree
        // and fills each slot from this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterCompanyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable objects are bound. Each cast reads the slot
        // given in the static table; for example, autoEtBankBranch comes from bindings[38] because
        // auto_et_bank_branch was mapped to 38.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[38]
            , (android.widget.AutoCompleteTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[49]
            , (androidx.appcompat.widget.AppCompatButton) bindings[52]
            , (androidx.appcompat.widget.AppCompatButton) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[45]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[44]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[31]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[25]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[33]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[32]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[28]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[4]
            , (org.angmarch.views.NiceSpinner) bindings[5]
            , (org.angmarch.views.NiceSpinner) bindings[22]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the layout's root view, which has no ID, so it is reached only through its
        // position.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the runtime's layout marker, which is no longer needed once the
        // views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later bind or getBinding calls on the same view
        // return this instance.
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind request it schedules sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables to track separately. It replaces
                // the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the work to the next frame rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued; the lock pairs with the writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id and value are ignored and true is returned
        // whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no property change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so executing bindings only resets the flag, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
