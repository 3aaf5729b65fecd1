/*
 * Binds the store-registration step layout. Its 21 id-bearing views plus the root are collected
 * into one array and handed to the parent class's typed fields. The class holds no variables and
 * observes no fields. Its dirty-flag cycle therefore only sets a bit when invalidated and clears
 * it when the pending bind runs, and it never writes to a view. The constructor must map views,
 * assign fields, tag the root and invalidate, in that order.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrotia.seller.R;

public class ActivityRegisterStep5BindingImpl extends ActivityRegisterStep5Binding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids run
     * from 1 to 21 and the array built from them needs 22 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_title_bar, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.et_store_name, 3);
        sViewsWithIds.put(R.id.ll_upload_store_logo, 4);
        sViewsWithIds.put(R.id.lv_store_logo, 5);
        sViewsWithIds.put(R.id.spinner_basic_marketplace, 6);
        sViewsWithIds.put(R.id.cl_basic_store_type, 7);
        sViewsWithIds.put(R.id.iv_basic_checked, 8);
        sViewsWithIds.put(R.id.tv_basic_info, 9);
        sViewsWithIds.put(R.id.cl_zhuanye_store_type, 10);
        sViewsWithIds.put(R.id.iv_zhuanye_checked, 11);
        sViewsWithIds.put(R.id.tv_zhuanye_info, 12);
        sViewsWithIds.put(R.id.cl_pinpai_store_type, 13);
        sViewsWithIds.put(R.id.iv_pinpai_checked, 14);
        sViewsWithIds.put(R.id.tv_pinpai_info, 15);
        sViewsWithIds.put(R.id.et_input_email, 16);
        sViewsWithIds.put(R.id.tv_phone_pre, 17);
        sViewsWithIds.put(R.id.et_input_phone, 18);
        sViewsWithIds.put(R.id.tv_seller_agreement, 19);
        sViewsWithIds.put(R.id.tv_lipay_agreement, 20);
        sViewsWithIds.put(R.id.bt_next, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the root's view tree once with mapBindings. The size 22 is the 21 mapped slots plus
     * the root at slot 0, so adding an id to the table means raising this count too.
     */
    public ActivityRegisterStep5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterStep5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The arguments follow the parent constructor's parameter
        // order, not slot order: the first one, bt_next, comes from slot 21, and the three
        // store-type layouts come from slots 7, 13 and 10.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.elrotia.widgets.common.SellerPictureVerticalView) bindings[5]
            , (org.angmarch.views.NiceSpinner) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        // The root LinearLayout sits in slot 0. Clearing its tag drops the marker the tree walk
        // relied on, and setRootTag then stores this binding on the root so it can be found again
        // from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set every dirty bit by this point; this call narrows
        // them to one bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are held: every id is reported as set and the value is dropped.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated because no expression is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
