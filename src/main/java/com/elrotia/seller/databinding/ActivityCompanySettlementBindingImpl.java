/*
 * Fills the settlement screen's binding from one pass over the view tree, then sets two label
 * texts once. The constructor calls mapBindings to collect 24 views into an array by slot. Slots 3
 * to 23 come from the static id map and go to the parent's fields, while slots 0 to 2 are the root
 * and two TextViews kept privately. One dirty bit, set by invalidateAll and cleared by
 * executeBindings under a lock on this object, decides whether the labels are written. No
 * variables or observable fields are bound.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityCompanySettlementBindingImpl extends ActivityCompanySettlementBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.toolbar maps to 3,
        // so bindings[3] becomes the toolbar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_status, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.ll_reason, 6);
        sViewsWithIds.put(R.id.tv_reasons, 7);
        sViewsWithIds.put(R.id.auto_et_bank_name, 8);
        sViewsWithIds.put(R.id.auto_et_bank_branch, 9);
        sViewsWithIds.put(R.id.et_bank_code, 10);
        sViewsWithIds.put(R.id.et_bank_account_name, 11);
        sViewsWithIds.put(R.id.et_bank_account_number, 12);
        sViewsWithIds.put(R.id.ll_set_bank_region, 13);
        sViewsWithIds.put(R.id.tv_set_region, 14);
        sViewsWithIds.put(R.id.et_bank_address, 15);
        sViewsWithIds.put(R.id.tv_upload_bank_doc, 16);
        sViewsWithIds.put(R.id.ll_upload_bank_doc, 17);
        sViewsWithIds.put(R.id.lv_bank_document, 18);
        sViewsWithIds.put(R.id.et_swift_code, 19);
        sViewsWithIds.put(R.id.et_mpesa_name, 20);
        sViewsWithIds.put(R.id.et_mpesa_number, 21);
        sViewsWithIds.put(R.id.bt_save, 22);
        sViewsWithIds.put(R.id.bt_cancel, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityCompanySettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, covering slots 0 to 23, that is, the three unmapped views and the
        // 21 mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCompanySettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, matching
        // onFieldChange, which never asks for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the binding is not matched to it
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the base class can return it for that view
        // later.
        setRootTag(root);
        // Sets the only dirty bit and schedules the first executeBindings, which writes both label
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class reads; the all-ones field initializer is replaced
                // here while the constructor runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidation until executeBindings clears the
            // flags.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidateAll that comes during
        // the text updates sets the bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass the flags are 0 and the labels are not rewritten until the next
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label is built as two string resources joined, one from seller_flash_status or
            // seller_reason and one from seller_semicolon, both read from the view's own
            // resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (((this.mboundView1.getResources().getString(R.string.seller_flash_status)) + (this.mboundView1.getResources().getString(R.string.seller_semicolon)))));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (((this.mboundView2.getResources().getString(R.string.seller_reason)) + (this.mboundView2.getResources().getString(R.string.seller_semicolon)))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
