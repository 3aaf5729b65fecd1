/*
 * Concrete data binding for view_order_product. A static table maps each of 23 view ids to a slot
 * in an array, and the public constructor has mapBindings fill that array from the inflated root.
 * The private constructor then casts each slot into the superclass's constructor order. The layout
 * has no variables or observable fields, so the dirty-flag cycle does nothing beyond marking and
 * clearing. invalidateAll sets a flag and requests a rebind, and executeBindings only clears that
 * flag.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ViewOrderProductBindingImpl extends ViewOrderProductBinding {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // slots run from 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_image, 1);
        sViewsWithIds.put(R.id.tv_goods_title, 2);
        sViewsWithIds.put(R.id.tv_goods_spec, 3);
        sViewsWithIds.put(R.id.tv_goods_price, 4);
        sViewsWithIds.put(R.id.tv_sku_id_hint, 5);
        sViewsWithIds.put(R.id.tv_sku_id, 6);
        sViewsWithIds.put(R.id.iv_sku_copy, 7);
        sViewsWithIds.put(R.id.tv_sku_listing_hint, 8);
        sViewsWithIds.put(R.id.tv_sku_listing, 9);
        sViewsWithIds.put(R.id.tv_sku_vendor_hint, 10);
        sViewsWithIds.put(R.id.tv_sku_vendor, 11);
        sViewsWithIds.put(R.id.iv_sku_vendor_copy, 12);
        sViewsWithIds.put(R.id.tv_sku_discount_hint, 13);
        sViewsWithIds.put(R.id.tv_sku_discount, 14);
        sViewsWithIds.put(R.id.tv_sku_amount_hint, 15);
        sViewsWithIds.put(R.id.tv_sku_amount, 16);
        sViewsWithIds.put(R.id.lv_custom_code, 17);
        sViewsWithIds.put(R.id.lv_custom_code_name, 18);
        sViewsWithIds.put(R.id.lv_custom_code_attribute, 19);
        sViewsWithIds.put(R.id.lv_custom_declare_value, 20);
        sViewsWithIds.put(R.id.lv_custom_code_cn, 21);
        sViewsWithIds.put(R.id.group_custom, 22);
        sViewsWithIds.put(R.id.view_line, 23);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root in slot 0 plus the 23 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ViewOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, which is why onFieldChange has nothing to
        // handle; each cast slot must match the view type at that id.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[22]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (com.elrotia.widgets.common.SellerHoriInputView) bindings[17]
                , (com.elrotia.widgets.common.SellerHoriInputView) bindings[19]
                , (com.elrotia.widgets.common.SellerHoriInputView) bindings[21]
                , (com.elrotia.widgets.common.SellerHoriInputView) bindings[18]
                , (com.elrotia.widgets.common.SellerHoriInputView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[23]
        );
        // Slot 0 is filled from the layout root itself, not through sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the layout root carries, after mapBindings has already run.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under this lock because hasPendingBindings and executeBindings read and clear
            // the same field.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts with all bits set, so this returns true even before the
            // constructor's invalidateAll, and stays true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; this returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no expressions are bound to any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
