/*
 * Concrete binding for item_product_unexpanded: it maps the layout's views into an array, passes
 * them to the parent constructor and fills three hint labels in a single binding pass. Each hint
 * text is a label string followed by the separator string. The layout has no variables or observed
 * fields, so a single dirty bit (0x1) records whether that pass is still due. invalidateAll sets
 * the bit and asks for a rebind. executeBindings clears the bit under the object lock before
 * writing the texts.
 */
package com.elrotia.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.seller.R;

public class ItemProductUnexpandedBindingImpl extends ItemProductUnexpandedBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed; they hold the
     * root and the three hint labels, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods, 4);
        sViewsWithIds.put(R.id.ll_main_content, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_listing, 7);
        sViewsWithIds.put(R.id.iv_copy, 8);
        sViewsWithIds.put(R.id.tv_create, 9);
        sViewsWithIds.put(R.id.tv_skus, 10);
        sViewsWithIds.put(R.id.bt_quick_edit, 11);
    }

    public ItemProductUnexpandedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProductUnexpandedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Each slot lands on the parameter of the
        // matching view, for example bindings[11] becomes btQuickEdit.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the four views that carry bindings.
        this.llContent.setTag(null);
        this.tvCreateHint.setTag(null);
        this.tvListingHint.setTag(null);
        this.tvSkusHint.setTag(null);
        // Links the root view to this binding so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Schedules the first pass, without which the hint labels would stay blank.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x1, the only bit executeBindings reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so an invalidateAll arriving during the
        // pass sets the bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Texts are written only when the bit was set. For example, dirty 0x1 writes all three
        // labels, while a later pass with 0 writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label is resolved from the view's own resources and joined with the separator
            // string at bind time.
            TextViewBindingAdapter.setText(this.tvCreateHint, tvCreateHint.getResources().getString(R.string.seller_create_time) + tvCreateHint.getResources().getString(R.string.seller_semicolon));
            TextViewBindingAdapter.setText(this.tvListingHint, tvListingHint.getResources().getString(R.string.seller_listing_id) + tvListingHint.getResources().getString(R.string.seller_semicolon));
            TextViewBindingAdapter.setText(this.tvSkusHint, tvSkusHint.getResources().getString(R.string.seller_skus) + tvSkusHint.getResources().getString(R.string.seller_semicolon));
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
