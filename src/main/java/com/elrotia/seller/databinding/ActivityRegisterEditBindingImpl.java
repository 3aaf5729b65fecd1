/*
 * Concrete binding for activity_register_edit. A static table gives each id-bearing view a slot
 * number, the public constructor lets mapBindings walk the root view and fill a 40-slot array, and
 * the private constructor casts each slot into the superclass fields. This class has no variables
 * or observable fields, so the dirty-flag methods only track whether a rebind is pending.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityRegisterEditBindingImpl extends ActivityRegisterEditBinding  {

    /**
     * Set to null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its index in the bindings array. Index 0 is not listed here
     * because it holds the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 39 in the order listed. For example, R.id.et_store_name gets slot 2,
        // and bindings[2] later becomes the etStoreName field. A new view needs a fresh slot
        // number and a larger array size in the public constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_store_name, 2);
        sViewsWithIds.put(R.id.ll_upload_store_logo, 3);
        sViewsWithIds.put(R.id.lv_store_logo, 4);
        sViewsWithIds.put(R.id.spinner_basic_marketplace, 5);
        sViewsWithIds.put(R.id.iv_checked, 6);
        sViewsWithIds.put(R.id.tv_basic_info, 7);
        sViewsWithIds.put(R.id.et_input_email, 8);
        sViewsWithIds.put(R.id.tv_phone_pre, 9);
        sViewsWithIds.put(R.id.et_input_phone, 10);
        sViewsWithIds.put(R.id.et_id_card, 11);
        sViewsWithIds.put(R.id.spinner_id_number, 12);
        sViewsWithIds.put(R.id.et_legal_id, 13);
        sViewsWithIds.put(R.id.ll_no_china, 14);
        sViewsWithIds.put(R.id.et_tax_number, 15);
        sViewsWithIds.put(R.id.ll_upload_id_card, 16);
        sViewsWithIds.put(R.id.lv_photo_front, 17);
        sViewsWithIds.put(R.id.lv_photo_back, 18);
        sViewsWithIds.put(R.id.ll_upload_tax_card, 19);
        sViewsWithIds.put(R.id.lv_tax_card, 20);
        sViewsWithIds.put(R.id.ll_set_region, 21);
        sViewsWithIds.put(R.id.tv_set_region, 22);
        sViewsWithIds.put(R.id.et_set_address, 23);
        sViewsWithIds.put(R.id.auto_et_bank_name, 24);
        sViewsWithIds.put(R.id.auto_et_bank_branch, 25);
        sViewsWithIds.put(R.id.et_bank_code, 26);
        sViewsWithIds.put(R.id.et_bank_account_name, 27);
        sViewsWithIds.put(R.id.et_bank_account_number, 28);
        sViewsWithIds.put(R.id.et_bank_address, 29);
        sViewsWithIds.put(R.id.ll_upload_bank_card, 30);
        sViewsWithIds.put(R.id.lv_bank_document, 31);
        sViewsWithIds.put(R.id.et_swift_code, 32);
        sViewsWithIds.put(R.id.et_mpesa_name, 33);
        sViewsWithIds.put(R.id.et_mpesa_number, 34);
        sViewsWithIds.put(R.id.ll_can_edit, 35);
        sViewsWithIds.put(R.id.bt_back, 36);
        sViewsWithIds.put(R.id.bt_submit, 37);
        sViewsWithIds.put(R.id.ll_can_view, 38);
        sViewsWithIds.put(R.id.bt_back_view, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size 40 covers slot 0 for the root plus the 39 listed views; a slot number at or above
     * this size would not fit the array.
     */
    public ActivityRegisterEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[25], the
        // auto_et_bank_branch view, comes first because autoEtBankBranch is the first view
        // parameter. The 0 tells the superclass there are no local observable fields, which
        // matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[31]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[18]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[17]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[4]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[20]
            , (org.angmarch.views.NiceSpinner) bindings[5]
            , (org.angmarch.views.NiceSpinner) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on the root view so a
        // later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call narrows it to
        // 0x1 and schedules the first rebind, which clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a rebind is pending. Reads and
                // writes of the flag hold the instance lock so all three flag methods see the same
                // value.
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
        // This class has no variable fields, so nothing is stored and the result is true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so executing the bindings only resets
            // the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
