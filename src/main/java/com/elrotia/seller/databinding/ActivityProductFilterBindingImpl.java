/*
 * Connects the activity_product_filter view tree to the abstract binding and fills in four label
 * texts. mapBindings places the views into a 31-slot array: slots 5 to 30 come from the id map,
 * while the root in slot 0 and the labels in slots 1 to 4 have no entry there and are found
 * through the layout's binding tags. The private constructor casts the slots into fields and keeps
 * slots 0 to 3 in private fields. After invalidateAll requests a rebind, executeBindings writes
 * each label as one string resource followed by the seller_semicolon resource.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityProductFilterBindingImpl extends ActivityProductFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers start at 5 because slots 0 to 4 are taken by tagged views that need no id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rl_category, 6);
        sViewsWithIds.put(R.id.spinner_category, 7);
        sViewsWithIds.put(R.id.rl_store_category, 8);
        sViewsWithIds.put(R.id.spinner_store_category, 9);
        sViewsWithIds.put(R.id.rl_brand, 10);
        sViewsWithIds.put(R.id.spinner_brand, 11);
        sViewsWithIds.put(R.id.rl_shipping, 12);
        sViewsWithIds.put(R.id.rg_shipping, 13);
        sViewsWithIds.put(R.id.rb_fbk, 14);
        sViewsWithIds.put(R.id.rb_ds, 15);
        sViewsWithIds.put(R.id.rb_gs, 16);
        sViewsWithIds.put(R.id.rl_listing, 17);
        sViewsWithIds.put(R.id.tv_listing_id, 18);
        sViewsWithIds.put(R.id.et_listing_id, 19);
        sViewsWithIds.put(R.id.rl_sku, 20);
        sViewsWithIds.put(R.id.tv_sku_id, 21);
        sViewsWithIds.put(R.id.et_sku_id, 22);
        sViewsWithIds.put(R.id.rl_product_id, 23);
        sViewsWithIds.put(R.id.tv_product_id, 24);
        sViewsWithIds.put(R.id.et_product_id, 25);
        sViewsWithIds.put(R.id.rl_product_name, 26);
        sViewsWithIds.put(R.id.et_product_name, 27);
        sViewsWithIds.put(R.id.rl_ope, 28);
        sViewsWithIds.put(R.id.bt_reset, 29);
        sViewsWithIds.put(R.id.bt_filter, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityProductFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 31 counts the 26 ids mapped here, the root and the four tagged labels; the view
        // with id bt_filter, for instance, fills slot 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityProductFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so btFilter takes bindings[30] before
        // btReset takes bindings[29]. bindings[4] becomes tvProductName even though
        // tv_product_name is absent from sViewsWithIds, because that view is found by its binding
        // tag.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[22]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (org.angmarch.views.NiceSpinner) bindings[11]
            , (org.angmarch.views.NiceSpinner) bindings[7]
            , (org.angmarch.views.NiceSpinner) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // The root and the three label TextViews in slots 1 to 3 have no public field; they are
        // kept here so executeBindings can reach them. Each tag is cleared once mapping has read
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvProductName is both a public field and a bound label, so its tag is cleared the same
        // way.
        this.tvProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so it cannot race with executeBindings copying and clearing
                // the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variable id is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so an invalidateAll that
        // arrives while the texts are being set leaves a new bit that causes another pass rather
        // than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag checked. Both the initial all-ones value and invalidateAll set
        // it, so the labels are written on the first pass and again after every invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label reads its strings from the view's own resources at bind time and joins
            // the two resources with no separator, for example the seller_product_category text
            // immediately followed by the seller_semicolon text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.seller_product_category)+this.mboundView1.getResources().getString(R.string.seller_semicolon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.seller_product_store_category)+this.mboundView2.getResources().getString(R.string.seller_semicolon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(R.string.seller_brand)+this.mboundView3.getResources().getString(R.string.seller_semicolon));
            // The same pattern applies to the public tvProductName field, which means any text set
            // on it directly from code is overwritten on the next rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, this.tvProductName.getResources().getString(R.string.seller_product_name_lower)+this.tvProductName.getResources().getString(R.string.seller_semicolon));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
