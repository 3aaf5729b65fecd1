/*
 * Supplies the concrete binding for the store performance layout. It places each id-bearing view
 * in a numbered slot, and the abstract parent's fields are filled from those slots. A static table
 * maps view ids to slot numbers. The public constructor has mapBindings walk the view tree once
 * into an array, and the private constructor casts each array entry to its field. The layout has
 * no variables or expressions, so the dirty-flag bookkeeping only records whether a binding pass
 * is pending. The pass itself just clears that flag.
 */
package com.elrotia.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

/**
 * Only the public two-argument constructor is reachable from outside. It must receive the root of
 * the inflated activity_store_performance_good tree.
 */
public class ActivityStorePerformanceGoodBindingImpl extends ActivityStorePerformanceGoodBinding  {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes into the array mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 32 with no gaps. Slot 0 is left for the root, so a new id needs the
        // next free number, a larger array size and a matching cast below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.tv_perfomance_status, 3);
        sViewsWithIds.put(R.id.ll_performance_fail, 4);
        sViewsWithIds.put(R.id.rl_sale_performance, 5);
        sViewsWithIds.put(R.id.tv_view_sale_performance, 6);
        sViewsWithIds.put(R.id.tv_hint_sale_performance, 7);
        sViewsWithIds.put(R.id.tv_count_sale_performance, 8);
        sViewsWithIds.put(R.id.rl_fulfillment_performance, 9);
        sViewsWithIds.put(R.id.tv_view_fulfillment_performance, 10);
        sViewsWithIds.put(R.id.tv_hint_fulfillment_performance, 11);
        sViewsWithIds.put(R.id.tv_count_fulfillment_performance, 12);
        sViewsWithIds.put(R.id.rl_customer_performance, 13);
        sViewsWithIds.put(R.id.tv_view_customer_performance, 14);
        sViewsWithIds.put(R.id.tv_hint_customer_performance, 15);
        sViewsWithIds.put(R.id.tv_count_customer_performance, 16);
        sViewsWithIds.put(R.id.cl_performance_preferred, 17);
        sViewsWithIds.put(R.id.tv_preferred_seller_title, 18);
        sViewsWithIds.put(R.id.tv_to_detail, 19);
        sViewsWithIds.put(R.id.tv_preferred_seller_value, 20);
        sViewsWithIds.put(R.id.ll_sales, 21);
        sViewsWithIds.put(R.id.pv_unique_visitor, 22);
        sViewsWithIds.put(R.id.pv_orders, 23);
        sViewsWithIds.put(R.id.pv_order_growth, 24);
        sViewsWithIds.put(R.id.ll_fulfillment, 25);
        sViewsWithIds.put(R.id.pv_cancel_rate, 26);
        sViewsWithIds.put(R.id.pv_late_dispatch_rate, 27);
        sViewsWithIds.put(R.id.pv_fast_dispatch_rate, 28);
        sViewsWithIds.put(R.id.ll_customer, 29);
        sViewsWithIds.put(R.id.pv_negative_rate, 30);
        sViewsWithIds.put(R.id.pv_appeal_rate, 31);
        sViewsWithIds.put(R.id.pv_response_rate, 32);
    }
    /**
     * Root of the layout, a LinearLayout, held separately because the parent class has no field
     * for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStorePerformanceGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: 32 mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot the static table assigned to that view. For example,
     * clPerformancePreferred comes from bindings[17] because R.id.cl_performance_preferred was put
     * at 17. A view of another type in that slot would throw ClassCastException here.
     */
    private ActivityStorePerformanceGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (com.elrotia.seller.views.performance.PerformanceItemView) bindings[31]
            , (com.elrotia.seller.views.performance.PerformanceItemView) bindings[26]
            , (com.elrotia.seller.views.performance.PerformanceItemView) bindings[28]
            , (com.elrotia.seller.views.performance.PerformanceItemView) bindings[27]
            , (com.elrotia.seller.views.performance.PerformanceItemView) bindings[30]
            , (com.elrotia.seller.views.performance.PerformanceItemView) bindings[24]
            , (com.elrotia.seller.views.performance.PerformanceItemView) bindings[23]
            , (com.elrotia.seller.views.performance.PerformanceItemView) bindings[32]
            , (com.elrotia.seller.views.performance.PerformanceItemView) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root view itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view during mapping, so later lookups find only the
        // binding that setRootTag stores.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under the binding's own lock, because hasPendingBindings and
        // executeBindings read and clear it the same way.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That holds from construction until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are stored. The method returns true for every id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the zero local field count passed to the parent
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated. Resetting the flags is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
