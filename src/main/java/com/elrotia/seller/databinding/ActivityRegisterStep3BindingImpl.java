/*
 * Builds the concrete binding for activity_register_step_3. It scans the inflated tree once and
 * hands the views it finds to the parent constructor. mapBindings fills a 16-slot array: slot 0
 * holds the root LinearLayout, and the slots in sViewsWithIds hold the views with ids. The private
 * constructor then casts each slot to its field type. The binding has no expressions or variables,
 * so mDirtyFlags only records whether a pass is pending, and executeBindings merely clears it.
 */
package com.elrotia.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityRegisterStep3BindingImpl extends ActivityRegisterStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers set here must match the indices cast in the private constructor. For
        // example, R.id.bt_next goes to slot 15, and bindings[15] becomes btNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar, 1);
        sViewsWithIds.put(R.id.et_id_card, 2);
        sViewsWithIds.put(R.id.spinner_id_number, 3);
        sViewsWithIds.put(R.id.et_legal_id, 4);
        sViewsWithIds.put(R.id.ll_no_china, 5);
        sViewsWithIds.put(R.id.et_tax_number, 6);
        sViewsWithIds.put(R.id.ll_upload_id_card, 7);
        sViewsWithIds.put(R.id.lv_photo_front, 8);
        sViewsWithIds.put(R.id.lv_photo_back, 9);
        sViewsWithIds.put(R.id.ll_upload_tax_card, 10);
        sViewsWithIds.put(R.id.lv_tax_card, 11);
        sViewsWithIds.put(R.id.ll_set_region, 12);
        sViewsWithIds.put(R.id.tv_set_region, 13);
        sViewsWithIds.put(R.id.et_set_address, 14);
        sViewsWithIds.put(R.id.bt_next, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the 15 mapped ids. sIncludes is null because no included layout
        // is bound here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[9]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[8]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[11]
            , (org.angmarch.views.NiceSpinner) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then stores this binding on root, so a
        // later lookup on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it
        // to 0x1 and requests a rebind. When executeBindings runs, it resets the flags to 0, and
        // hasPendingBindings then returns false.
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
            // The class has no variable fields, so the value is not kept. The result is true for
            // every variableId.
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
