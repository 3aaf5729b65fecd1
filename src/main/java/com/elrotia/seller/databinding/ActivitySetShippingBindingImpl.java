/*
 * Concrete binding for activity_set_shipping: it finds the layout's views once, hands them to the
 * parent constructor, and keeps one dirty flag that drives an empty rebind cycle. mapBindings
 * walks the root view and fills a 19-slot array from the id-to-slot table built in the static
 * block. The private constructor then casts each slot into its field. invalidateAll sets the flag
 * and schedules a rebind, and executeBindings later clears it; until then, hasPendingBindings
 * reports true.
 */
package com.elrotia.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivitySetShippingBindingImpl extends ActivitySetShippingBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.lv_battery maps to 8, so bindings[8] is the view that later becomes
        // lvBattery.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lv_warehouse, 2);
        sViewsWithIds.put(R.id.lv_shape, 3);
        sViewsWithIds.put(R.id.lv_gross_weight, 4);
        sViewsWithIds.put(R.id.lv_length, 5);
        sViewsWithIds.put(R.id.lv_width, 6);
        sViewsWithIds.put(R.id.lv_height, 7);
        sViewsWithIds.put(R.id.lv_battery, 8);
        sViewsWithIds.put(R.id.lv_magnetic, 9);
        sViewsWithIds.put(R.id.lv_power, 10);
        sViewsWithIds.put(R.id.lv_compressor, 11);
        sViewsWithIds.put(R.id.lv_liquid, 12);
        sViewsWithIds.put(R.id.lv_fragile, 13);
        sViewsWithIds.put(R.id.lv_classification, 14);
        sViewsWithIds.put(R.id.lv_custom_code, 15);
        sViewsWithIds.put(R.id.lv_custom_code_name, 16);
        sViewsWithIds.put(R.id.lv_custom_code_attribute, 17);
        sViewsWithIds.put(R.id.bt_save, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must be one more than the highest slot in sViewsWithIds (18 + 1), because slots run
        // from 0 to 18. Adding a view needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySetShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each cast
        // must match the type of the view with that id in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.elrotia.widgets.common.SellerSingleChoiceVerticalView) bindings[8]
            , (com.elrotia.widgets.common.SellerSpinnerView) bindings[14]
            , (com.elrotia.widgets.common.SellerToggleView) bindings[11]
            , (com.elrotia.widgets.common.SellerHoriInputView) bindings[15]
            , (com.elrotia.widgets.common.SellerHoriInputView) bindings[17]
            , (com.elrotia.widgets.common.SellerHoriInputView) bindings[16]
            , (com.elrotia.widgets.common.SellerToggleView) bindings[13]
            , (com.elrotia.widgets.common.SellerHoriInputView) bindings[4]
            , (com.elrotia.widgets.common.SellerHoriInputView) bindings[7]
            , (com.elrotia.widgets.common.SellerHoriInputView) bindings[5]
            , (com.elrotia.widgets.common.SellerToggleView) bindings[12]
            , (com.elrotia.widgets.common.SellerToggleView) bindings[9]
            , (com.elrotia.widgets.common.SellerToggleView) bindings[10]
            , (com.elrotia.widgets.common.SellerSpinnerView) bindings[3]
            , (com.elrotia.widgets.common.SellerSpinnerView) bindings[2]
            , (com.elrotia.widgets.common.SellerHoriInputView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's own tag. setRootTag then records this binding against root, so a
        // later bind() on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind never sees an unset
        // view. It also replaces the all-ones initial value of mDirtyFlags with 0x1, since field
        // initializers run right after super() returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variables exist to be marked dirty one by one.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings has cleared the flag; the lock
            // keeps the read consistent with writes from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports every variableId as accepted, yet stores nothing; the class has no field
            // that could hold a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate, so a rebind changes no
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
