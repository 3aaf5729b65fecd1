/*
 * Concrete dashboard binding: a static table assigns each of nineteen view ids a slot, and
 * mapBindings fills a twenty-slot array from the inflated tree. The constructor casts each slot to
 * its field type and passes it up, keeping the ScrollView root from slot 0 privately. The layout
 * has no variables or observed fields, so binding only raises and clears mDirtyFlags.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class FraDashBoardBindingImpl extends FraDashBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root ScrollView; any new id in the
        // layout needs a new slot here, a larger array size below and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_range_hint, 1);
        sViewsWithIds.put(R.id.ll_set_time, 2);
        sViewsWithIds.put(R.id.tv_time_range, 3);
        sViewsWithIds.put(R.id.iv_date, 4);
        sViewsWithIds.put(R.id.ll_gross_revenue, 5);
        sViewsWithIds.put(R.id.tv_currency, 6);
        sViewsWithIds.put(R.id.tv_gross_revenue_data, 7);
        sViewsWithIds.put(R.id.ll_paid_orders, 8);
        sViewsWithIds.put(R.id.tv_paid_orders_data, 9);
        sViewsWithIds.put(R.id.ll_visitors, 10);
        sViewsWithIds.put(R.id.tv_visitor_data, 11);
        sViewsWithIds.put(R.id.ll_paid_buyer, 12);
        sViewsWithIds.put(R.id.tv_paid_buyer_data, 13);
        sViewsWithIds.put(R.id.ll_paid_cvr, 14);
        sViewsWithIds.put(R.id.tv_paid_cvr_data, 15);
        sViewsWithIds.put(R.id.tv_explane, 16);
        sViewsWithIds.put(R.id.chart_line, 17);
        sViewsWithIds.put(R.id.tv_right_table_title, 18);
        sViewsWithIds.put(R.id.ll_table_data, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FraDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FraDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by id, not by argument position: tv_time_range_hint was put at 1, so
        // bindings[1] feeds tvTimeRangeHint, the second-to-last argument; a wrong index either
        // throws ClassCastException or binds the wrong view to a field.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // The root must be a ScrollView, or this cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's layout tag and then storing this binding on it lets the binding be
        // looked up from the root view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this sets it to 1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and the value discarded, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock used by invalidateAll and hasPendingBindings; no
        // view is updated because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
