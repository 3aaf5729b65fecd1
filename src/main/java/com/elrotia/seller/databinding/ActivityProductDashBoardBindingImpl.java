/*
 * Concrete binding for the product dashboard layout. A static table assigns each view with an id
 * to a slot, and mapBindings fills a 32-slot array from the root in one pass. The private
 * constructor then casts the slots into the parent's fields. There are no variables or expressions
 * to bind, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty flag.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityProductDashBoardBindingImpl extends ActivityProductDashBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root LinearLayout, so the ids use slots 1 to 31. For example,
        // R.id.chart_line maps to slot 29, which the private constructor casts to LineChart and
        // passes as chartLine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_time_range_hint, 2);
        sViewsWithIds.put(R.id.ll_set_time, 3);
        sViewsWithIds.put(R.id.tv_time_range, 4);
        sViewsWithIds.put(R.id.iv_date, 5);
        sViewsWithIds.put(R.id.tv_explane, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.iv_goods_image, 8);
        sViewsWithIds.put(R.id.tv_goods_title, 9);
        sViewsWithIds.put(R.id.tv_goods_spec, 10);
        sViewsWithIds.put(R.id.ll_sku, 11);
        sViewsWithIds.put(R.id.tv_goods_sku, 12);
        sViewsWithIds.put(R.id.iv_copy_sku, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.ll_gross_revenue, 15);
        sViewsWithIds.put(R.id.tv_currency, 16);
        sViewsWithIds.put(R.id.tv_gross_revenue_data, 17);
        sViewsWithIds.put(R.id.tv_gross_revenue_ratio, 18);
        sViewsWithIds.put(R.id.ll_paid_orders, 19);
        sViewsWithIds.put(R.id.tv_paid_qty, 20);
        sViewsWithIds.put(R.id.tv_paid_qty_ratio, 21);
        sViewsWithIds.put(R.id.ll_paid_buyer, 22);
        sViewsWithIds.put(R.id.tv_page_views, 23);
        sViewsWithIds.put(R.id.tv_page_views_ratio, 24);
        sViewsWithIds.put(R.id.ll_paid_cvr, 25);
        sViewsWithIds.put(R.id.tv_paid_cvr_data, 26);
        sViewsWithIds.put(R.id.tv_paid_cvr_ratio, 27);
        sViewsWithIds.put(R.id.tv_explain_zhi_biao, 28);
        sViewsWithIds.put(R.id.chart_line, 29);
        sViewsWithIds.put(R.id.tv_right_table_title, 30);
        sViewsWithIds.put(R.id.ll_table_data, 31);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root slot plus the 31 ids in the table; adding an id needs a larger count and
        // a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityProductDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: chartLine comes first but
        // reads slot 29, and viewLine comes last and reads slot 7 as a plain View. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root so a
        // later lookup from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, because no variables need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; this includes the all-ones start value the
            // field holds before invalidateAll narrows it to 0x1.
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
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole rebind and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
