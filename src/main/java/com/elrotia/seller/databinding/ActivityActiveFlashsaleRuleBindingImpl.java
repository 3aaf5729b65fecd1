/*
 * Implements the flash-sale rule binding by having its constructor walk the inflated hierarchy
 * once through mapBindings into a 22-slot array. It hands the views that carry IDs to the parent
 * class and keeps the tag-located root LinearLayout and seven label views privately. A single
 * dirty bit in mDirtyFlags records whether the labels still need writing. invalidateAll sets that
 * bit and requests a rebind; executeBindings clears it and fills each label with a title string
 * followed by the seller_semicolon string. No variables or observable fields are bound, so
 * setVariable and onFieldChange never change any state.
 */
package com.elrotia.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityActiveFlashsaleRuleBindingImpl extends ActivityActiveFlashsaleRuleBinding {

    /**
     * Stays null because the layout pulls in no included layouts that mapBindings would have to
     * bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 0 to 7 are taken by the views
        // located by binding tags, so the ID-mapped views use 8 to 21, and that is why mapBindings
        // is sized 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_inventory_type_value, 9);
        sViewsWithIds.put(R.id.fl_prohibited_cateogry, 10);
        sViewsWithIds.put(R.id.fl_prohibited_words, 11);
        sViewsWithIds.put(R.id.tv_sales_requirement_value, 12);
        sViewsWithIds.put(R.id.tv_sales_requirement_1_value, 13);
        sViewsWithIds.put(R.id.tv_sales_requirement_2_value, 14);
        sViewsWithIds.put(R.id.tv_fbk_inventory_quantity, 15);
        sViewsWithIds.put(R.id.tv_gs_inventory_quantity, 16);
        sViewsWithIds.put(R.id.tv_ds_inventory_quantity, 17);
        sViewsWithIds.put(R.id.tv_fbk_pub_quantity, 18);
        sViewsWithIds.put(R.id.tv_price_requirement_1, 19);
        sViewsWithIds.put(R.id.tv_price_requirement_2, 20);
        sViewsWithIds.put(R.id.tv_price_requirement_hint, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView7 are the labels that executeBindings writes; they are not public
     * fields, so only this class reaches them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ActivityActiveFlashsaleRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the array in one traversal: slot 0 is the root and slots 1 to 7 the tagged labels,
        // while every other slot is placed by its entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityActiveFlashsaleRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are listed in the parent constructor's parameter order, not in slot order; for
        // example bindings[10] is fl_prohibited_cateogry and bindings[17] is
        // tv_ds_inventory_quantity.
        super(bindingComponent, root, 0
            , (com.elrotia.widgets.flow.FlowLayout) bindings[10]
            , (com.elrotia.widgets.flow.FlowLayout) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries a
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so the runtime can later find the binding from
        // that view.
        setRootTag(root);
        // Done last so the labels are written on the first binding pass, after every field above
        // has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because everything this layout binds is static text that is
                // refreshed as a whole.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it on the spot, so several invalidations
        // collapse into one pass.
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
        // Accepts any variable ID and value without storing anything, because executeBindings
        // reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observable change can ever require a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives during this pass
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static labels: each title followed by the separator string
        if ((dirtyFlags & 0x1L) != 0) {
            // Title and separator are joined with no space between them, so any spacing must be
            // inside the strings; with title "A" and separator "B" the label reads "AB".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (mboundView1.getResources().getString(R.string.seller_flash_sale_inventory_type))+ (mboundView1.getResources().getString(R.string.seller_semicolon)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (mboundView2.getResources().getString(R.string.seller_flash_sale_prohibited_category))+ (mboundView2.getResources().getString(R.string.seller_semicolon)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (mboundView3.getResources().getString(R.string.seller_flash_sale_prohibited_keywords))+ (mboundView3.getResources().getString(R.string.seller_semicolon)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (mboundView4.getResources().getString(R.string.seller_flash_sale_product_status))+ (mboundView4.getResources().getString(R.string.seller_semicolon)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (mboundView5.getResources().getString(R.string.seller_flash_sale_inventory_status))+ (mboundView5.getResources().getString(R.string.seller_semicolon)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (mboundView6.getResources().getString(R.string.seller_flash_sale_shop_status))+ (mboundView6.getResources().getString(R.string.seller_semicolon)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (mboundView7.getResources().getString(R.string.seller_flash_sale_sales_requirement))+ (mboundView7.getResources().getString(R.string.seller_semicolon)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
