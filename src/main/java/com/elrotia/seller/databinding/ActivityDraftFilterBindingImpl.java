/*
 * Concrete binding for the draft-filter layout that also computes one text value. The TextView in
 * slot 1 shows the product-category string followed by a separator string. The constructors map
 * the view tree and pass the ID-mapped views to the parent. They clear the tags of the two views
 * kept here and mark the binding dirty. executeBindings then takes and clears the dirty flag, and
 * it writes the label only when bit 0x1 was set.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityDraftFilterBindingImpl extends ActivityDraftFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs start at slot 2 because slot 0 is the root and slot 1 is the TextView, which
        // mapBindings finds through its binding tag rather than through an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rl_category, 3);
        sViewsWithIds.put(R.id.spinner_category, 4);
        sViewsWithIds.put(R.id.rl_date, 5);
        sViewsWithIds.put(R.id.dp_time_range, 6);
        sViewsWithIds.put(R.id.rl_ope, 7);
        sViewsWithIds.put(R.id.bt_reset, 8);
        sViewsWithIds.put(R.id.bt_filter, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityDraftFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the tagged TextView, and eight ID-mapped views in slots 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDraftFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (org.angmarch.views.NiceSpinner) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 stays private to this class because only executeBindings writes to it, and the
        // parent exposes no field for it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the sole bit executeBindings checks, and then schedules a
                // rebind.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts at zero and is overwritten under the lock below, so the bit test uses a snapshot
        // taken while no other thread can change the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means an invalidateAll arriving after this
            // point sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so the first pass sets the label; a later pass
        // with no invalidateAll in between sees 0 and leaves the text alone.
        if ((dirtyFlags & 0x1L) != 0) {
            // category label followed by the separator string
            java.lang.String mboundView1Resources = mboundView1.getResources().getString(R.string.seller_product_category)
                    + mboundView1.getResources().getString(R.string.seller_semicolon);

                // Uses the library's TextViewBindingAdapter, which skips the update when the new
                // text equals the current one.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Resources);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
