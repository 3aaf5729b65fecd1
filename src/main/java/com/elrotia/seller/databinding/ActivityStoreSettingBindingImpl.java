/*
 * Concrete binding for the store settings layout. The public constructor has mapBindings collect
 * the views into a 12-slot array using the static id-to-slot table. The private constructor casts
 * each slot to the parent's matching field, tags the root with this binding and schedules a pass.
 * The layout declares no variables and has nothing to observe, so the binding pass only clears the
 * pending flag.
 */
package com.elrotia.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityStoreSettingBindingImpl extends ActivityStoreSettingBinding  {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are used in order. Adding a view means taking slot 12 and raising the
        // array size in the constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.label_store_name, 2);
        sViewsWithIds.put(R.id.label_store_logo, 3);
        sViewsWithIds.put(R.id.label_store_email, 4);
        sViewsWithIds.put(R.id.label_phone_number, 5);
        sViewsWithIds.put(R.id.label_whatsapp_number, 6);
        sViewsWithIds.put(R.id.label_store_status, 7);
        sViewsWithIds.put(R.id.label_logistics_account, 8);
        sViewsWithIds.put(R.id.label_dispatch_address, 9);
        sViewsWithIds.put(R.id.ll_settlement_info, 10);
        sViewsWithIds.put(R.id.label_settlement_info, 11);
    }
    /**
     * The layout root, a ConstraintLayout, which the parent class does not expose as a field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStoreSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 11 mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent constructor's parameter order, not slot order. labelDispatchAddress
     * comes first and reads bindings[9] because R.id.label_dispatch_address was given slot 9.
     */
    private ActivityStoreSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrotia.widgets.common.CommonSellerLabelView) bindings[9]
            , (com.elrotia.widgets.common.CommonSellerLabelView) bindings[8]
            , (com.elrotia.widgets.common.CommonSellerLabelView) bindings[5]
            , (com.elrotia.widgets.common.CommonSellerLabelView) bindings[11]
            , (com.elrotia.widgets.common.CommonSellerLabelView) bindings[4]
            , (com.elrotia.widgets.common.CommonSellerLabelView) bindings[3]
            , (com.elrotia.widgets.common.CommonSellerLabelView) bindings[2]
            , (com.elrotia.widgets.common.CommonSellerLabelView) bindings[7]
            , (com.elrotia.widgets.common.CommonSellerLabelView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag used to find this root during mapping. The next line then attaches this
        // binding to the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Changed under the same lock that hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any nonzero flag value, from construction until the first pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the zero local field count means no fields are registered for
        // observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass, because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set, so the binding counts as pending from the moment it is created.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
