/*
 * Connects the activity_product_edit view tree to the abstract binding. A static map gives each
 * view id a slot number, the public constructor has the library walk the tree into a 35-slot
 * array, and the private constructor casts each slot into the matching field. No variable is
 * stored and executeBindings writes to no view, so the rebind cycle of invalidateAll,
 * hasPendingBindings and executeBindings only raises and clears a dirty flag.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityProductEditBindingImpl extends ActivityProductEditBinding  {

    /**
     * No other layouts are included, so the mapping needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The key is the view id and the value is the slot in the bindings array. Slot 0 is kept
        // for the root, so the numbers run from 1 to 34 and the array needs 35 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_hide, 2);
        sViewsWithIds.put(R.id.tv_notice, 3);
        sViewsWithIds.put(R.id.lv_category, 4);
        sViewsWithIds.put(R.id.lv_product_type, 5);
        sViewsWithIds.put(R.id.lv_brand, 6);
        sViewsWithIds.put(R.id.ll_product_image, 7);
        sViewsWithIds.put(R.id.tv_product_image_hint, 8);
        sViewsWithIds.put(R.id.tv_product_image_total, 9);
        sViewsWithIds.put(R.id.tv_product_image_require, 10);
        sViewsWithIds.put(R.id.tv_product_image_message, 11);
        sViewsWithIds.put(R.id.media_product_images, 12);
        sViewsWithIds.put(R.id.view_divider, 13);
        sViewsWithIds.put(R.id.lv_product_name, 14);
        sViewsWithIds.put(R.id.lv_short_desc, 15);
        sViewsWithIds.put(R.id.lv_product_video, 16);
        sViewsWithIds.put(R.id.lv_white_image, 17);
        sViewsWithIds.put(R.id.lv_chart_image, 18);
        sViewsWithIds.put(R.id.lv_package_list, 19);
        sViewsWithIds.put(R.id.lv_spec, 20);
        sViewsWithIds.put(R.id.lv_variation, 21);
        sViewsWithIds.put(R.id.lv_price, 22);
        sViewsWithIds.put(R.id.lv_inventory, 23);
        sViewsWithIds.put(R.id.lv_thumbnail, 24);
        sViewsWithIds.put(R.id.lv_other_variant, 25);
        sViewsWithIds.put(R.id.lv_store_category, 26);
        sViewsWithIds.put(R.id.lv_tax, 27);
        sViewsWithIds.put(R.id.lv_desc, 28);
        sViewsWithIds.put(R.id.lv_shipping, 29);
        sViewsWithIds.put(R.id.lv_payment, 30);
        sViewsWithIds.put(R.id.ll_ope, 31);
        sViewsWithIds.put(R.id.bt_save_draft, 32);
        sViewsWithIds.put(R.id.bt_publish, 33);
        sViewsWithIds.put(R.id.group_expand, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts each view whose id appears in sViewsWithIds into
        // its slot; the view with id bt_publish, for instance, lands in slot 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityProductEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots are handed over in the
        // parent's parameter order, not slot order: btPublish comes first and takes bindings[33],
        // then btSaveDraft takes bindings[32]. A new view needs both an entry in sViewsWithIds and
        // an argument at the matching position.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[6]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[4]
            , (com.elrotia.widgets.common.SellerPictureSelectView) bindings[18]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[28]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[23]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[25]
            , (com.elrotia.widgets.common.SellerInputView) bindings[19]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[30]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[22]
            , (com.elrotia.widgets.common.SellerInputView) bindings[14]
            , (com.elrotia.widgets.common.SellerSpinnerView) bindings[5]
            , (com.elrotia.widgets.common.SellerPictureSelectView) bindings[16]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[29]
            , (com.elrotia.widgets.common.SellerInputView) bindings[15]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[20]
            , (com.elrotia.widgets.common.SellerSpinnerView) bindings[26]
            , (com.elrotia.widgets.common.SellerSpinnerView) bindings[27]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[24]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[21]
            , (com.elrotia.widgets.common.SellerPictureSelectView) bindings[17]
            , (com.elrotia.widgets.imagebox.KiliMediaBox) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag drops the layout tag the library read
        // while mapping, and setRootTag then marks root as belonging to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once for the
        // fresh tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the binding's lock so it cannot interleave with executeBindings clearing
        // the same flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several calls before the next
        // frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, so the variable is ignored whatever its id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there is no view state to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
