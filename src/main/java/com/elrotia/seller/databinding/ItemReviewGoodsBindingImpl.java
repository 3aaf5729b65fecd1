/*
 * Concrete binding for item_review_goods that only maps views and runs no expressions. It builds a
 * twenty-slot array from the layout, passes nineteen views to the parent, and keeps the root
 * ConstraintLayout in its own field. The dirty-flag cycle matches other bindings: invalidateAll
 * sets bit 0x1 and requests a rebind. executeBindings only clears the flag, so no view is ever
 * written here. After the first pass, hasPendingBindings reports false until invalidateAll runs
 * again.
 */
package com.elrotia.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrotia.seller.R;

public class ItemReviewGoodsBindingImpl extends ItemReviewGoodsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists every child view in slots 1 to 19; slot 0 is the root, which is found separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_order_no, 1);
        sViewsWithIds.put(R.id.tv_reply_status, 2);
        sViewsWithIds.put(R.id.iv_goods_image, 3);
        sViewsWithIds.put(R.id.tv_goods_name, 4);
        sViewsWithIds.put(R.id.tv_goods_spec, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.rb, 7);
        sViewsWithIds.put(R.id.ll_user_comment, 8);
        sViewsWithIds.put(R.id.tv_user_comment, 9);
        sViewsWithIds.put(R.id.ll_media_container, 10);
        sViewsWithIds.put(R.id.rv_pic_list, 11);
        sViewsWithIds.put(R.id.tv_user_name, 12);
        sViewsWithIds.put(R.id.tv_user_time, 13);
        sViewsWithIds.put(R.id.iv_zack, 14);
        sViewsWithIds.put(R.id.tv_likes, 15);
        sViewsWithIds.put(R.id.tv_my_reply, 16);
        sViewsWithIds.put(R.id.rl_ope, 17);
        sViewsWithIds.put(R.id.bt_edit_reply, 18);
        sViewsWithIds.put(R.id.bt_chat, 19);
    }
    /**
     * Kept here because the parent class has no field for the root view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReviewGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, numbered 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemReviewGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent's parameter order, for example bindings[19] becomes
        // btChat and bindings[6] becomes viewLine.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.elrotia.widgets.materialratingbar.MaterialRatingBar) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag.
        this.mboundView0.setTag(null);
        // Links the root to this binding so a later lookup on the same view returns this instance.
        setRootTag(root);
        // Marks the binding dirty; the resulting pass does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the whole pass; after it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set; the constructor's invalidateAll narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
