/*
 * Concrete binding for fra_home_manage: it finds each view by id once, passes the views to
 * FraHomeManageBinding's constructor, and has no bound expressions to evaluate afterwards. A
 * static table maps each view resource id to a slot in an array. The public constructor asks
 * mapBindings to fill an 85-slot array from the root view, and the private constructor casts each
 * slot to its declared type in the order the parent constructor expects, with slot 0 as the root
 * ConstraintLayout. After construction, a single long dirty flag tracks whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it, and each access holds the object
 * lock.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class FraHomeManageBindingImpl extends FraHomeManageBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot index in the bindings array; slot 0 is not listed
     * because it always holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 1 to 84 with no gaps or repeats, and each must match the bindings
        // position the private constructor reads for that view. For example, R.id.tv_store_name is
        // put at 6, so bindings[6] is cast to TextView and passed as tvStoreName.
        sViewsWithIds.put(R.id.ll_root_page, 1);
        sViewsWithIds.put(R.id.spinner_country, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.ll_container, 4);
        sViewsWithIds.put(R.id.iv_store_logo, 5);
        sViewsWithIds.put(R.id.tv_store_name, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.tv_store_id, 8);
        sViewsWithIds.put(R.id.tv_followers, 9);
        sViewsWithIds.put(R.id.tv_store_status, 10);
        sViewsWithIds.put(R.id.spinner_gmv_filter, 11);
        sViewsWithIds.put(R.id.iv_business_overview, 12);
        sViewsWithIds.put(R.id.tv_overview, 13);
        sViewsWithIds.put(R.id.tv_overview_time, 14);
        sViewsWithIds.put(R.id.ll_gmv, 15);
        sViewsWithIds.put(R.id.tv_gmv_num, 16);
        sViewsWithIds.put(R.id.tv_gmv, 17);
        sViewsWithIds.put(R.id.ll_paid, 18);
        sViewsWithIds.put(R.id.tv_paid_num, 19);
        sViewsWithIds.put(R.id.tv_paid, 20);
        sViewsWithIds.put(R.id.ll_visitor, 21);
        sViewsWithIds.put(R.id.tv_visitor_num, 22);
        sViewsWithIds.put(R.id.tv_visitor, 23);
        sViewsWithIds.put(R.id.tv_order, 24);
        sViewsWithIds.put(R.id.tv_order_time, 25);
        sViewsWithIds.put(R.id.iv_order_more, 26);
        sViewsWithIds.put(R.id.tv_to_pay_num, 27);
        sViewsWithIds.put(R.id.tv_to_pay, 28);
        sViewsWithIds.put(R.id.tv_to_dispatch_num, 29);
        sViewsWithIds.put(R.id.tv_to_dispatch, 30);
        sViewsWithIds.put(R.id.tv_in_transit_num, 31);
        sViewsWithIds.put(R.id.tv_in_transit, 32);
        sViewsWithIds.put(R.id.tv_return_num, 33);
        sViewsWithIds.put(R.id.tv_return, 34);
        sViewsWithIds.put(R.id.cl_notice, 35);
        sViewsWithIds.put(R.id.tv_notice_time, 36);
        sViewsWithIds.put(R.id.tv_notice_desc, 37);
        sViewsWithIds.put(R.id.cl_performance, 38);
        sViewsWithIds.put(R.id.tv_perfomance, 39);
        sViewsWithIds.put(R.id.tv_perfomance_status, 40);
        sViewsWithIds.put(R.id.tv_perfomance_time, 41);
        sViewsWithIds.put(R.id.ll_performance_fail, 42);
        sViewsWithIds.put(R.id.rl_sale_performance, 43);
        sViewsWithIds.put(R.id.tv_view_sale_performance, 44);
        sViewsWithIds.put(R.id.tv_hint_sale_performance, 45);
        sViewsWithIds.put(R.id.tv_count_sale_performance, 46);
        sViewsWithIds.put(R.id.rl_fulfillment_performance, 47);
        sViewsWithIds.put(R.id.tv_view_fulfillment_performance, 48);
        sViewsWithIds.put(R.id.tv_hint_fulfillment_performance, 49);
        sViewsWithIds.put(R.id.tv_count_fulfillment_performance, 50);
        sViewsWithIds.put(R.id.rl_customer_performance, 51);
        sViewsWithIds.put(R.id.tv_view_customer_performance, 52);
        sViewsWithIds.put(R.id.tv_hint_customer_performance, 53);
        sViewsWithIds.put(R.id.tv_count_customer_performance, 54);
        sViewsWithIds.put(R.id.ll_performance_preferred, 55);
        sViewsWithIds.put(R.id.tv_perfomance_preferred_text, 56);
        sViewsWithIds.put(R.id.tv_product, 57);
        sViewsWithIds.put(R.id.iv_seller_product_more, 58);
        sViewsWithIds.put(R.id.tv_active_num, 59);
        sViewsWithIds.put(R.id.tv_active, 60);
        sViewsWithIds.put(R.id.tv_inactive_num, 61);
        sViewsWithIds.put(R.id.tv_inactive, 62);
        sViewsWithIds.put(R.id.tv_qc_reject_num, 63);
        sViewsWithIds.put(R.id.tv_qc_reject, 64);
        sViewsWithIds.put(R.id.tv_qc_lock_num, 65);
        sViewsWithIds.put(R.id.tv_qc_lock, 66);
        sViewsWithIds.put(R.id.bt_add_product, 67);
        sViewsWithIds.put(R.id.ll_best_sell, 68);
        sViewsWithIds.put(R.id.ll_best_sell_container, 69);
        sViewsWithIds.put(R.id.cl_promotion, 70);
        sViewsWithIds.put(R.id.tv_promotion, 71);
        sViewsWithIds.put(R.id.iv_seller_promotion_more, 72);
        sViewsWithIds.put(R.id.ll_promotion, 73);
        sViewsWithIds.put(R.id.cl_seller_tiktok, 74);
        sViewsWithIds.put(R.id.tv_seller_tiktok, 75);
        sViewsWithIds.put(R.id.iv_seller_tiktok_more, 76);
        sViewsWithIds.put(R.id.cl_seller_university, 77);
        sViewsWithIds.put(R.id.cl_seller_university_line, 78);
        sViewsWithIds.put(R.id.tv_seller_university, 79);
        sViewsWithIds.put(R.id.iv_seller_university_more, 80);
        sViewsWithIds.put(R.id.cl_seller_support, 81);
        sViewsWithIds.put(R.id.cl_seller_support_line, 82);
        sViewsWithIds.put(R.id.tv_seller_support, 83);
        sViewsWithIds.put(R.id.iv_seller_support_more, 84);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraHomeManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 85 must exceed the largest index in sViewsWithIds, which is 84, so that
        // every listed view and the root at slot 0 fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    private FraHomeManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order of FraHomeManageBinding's constructor, not slot order:
        // bindings[67] comes first because btAddProduct is the first parameter. Each cast must
        // match the real class of the view at that id, or construction fails with a
        // ClassCastException. The 0 is the number of observed local fields, which agrees with
        // onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.view.View) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.view.View) bindings[78]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (org.angmarch.views.NiceSpinner) bindings[11]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the top view of the layout; it is kept in this private field rather than in a
        // public one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tag on the top layout view; setRootTag on the next line then records this
        // binding on root.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so code holding only the view can get the binding back, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings and executeBindings when they
        // run on another thread. 1 is the only bit this binding uses, and any nonzero value means
        // a rebind is pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
