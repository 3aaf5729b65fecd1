/*
 * Concrete binding for the order time-filter layout. A static table gives each view that has an id
 * its own slot, and mapBindings walks the root once to fill a 16-slot array. The private
 * constructor then casts those slots into the parent's fields. The layout binds no variables or
 * expressions, so the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings only clears that flag.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityOrderFilterTimeBindingImpl extends ActivityOrderFilterTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so the ids take slots 1 to 15. For
        // example, R.id.bt_filter maps to slot 15, which the private constructor casts to
        // AppCompatButton and passes as btFilter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.trv_no_limit, 2);
        sViewsWithIds.put(R.id.trv_today, 3);
        sViewsWithIds.put(R.id.trv_yesterday, 4);
        sViewsWithIds.put(R.id.trv_recent_7, 5);
        sViewsWithIds.put(R.id.trv_recent_30, 6);
        sViewsWithIds.put(R.id.trv_recent_90, 7);
        sViewsWithIds.put(R.id.cb_custom_title, 8);
        sViewsWithIds.put(R.id.tv_custom_title, 9);
        sViewsWithIds.put(R.id.tv_custom_title_start_time, 10);
        sViewsWithIds.put(R.id.dp_time_range, 11);
        sViewsWithIds.put(R.id.group_custom_time, 12);
        sViewsWithIds.put(R.id.rl_ope, 13);
        sViewsWithIds.put(R.id.bt_reset, 14);
        sViewsWithIds.put(R.id.bt_filter, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderFilterTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the fifteen ids in the table. Adding an id
        // means raising this count and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOrderFilterTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order, so trvRecent30
        // receives slot 6 while trvRecent7 receives slot 5. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.elrotia.seller.views.order.TimeRangeView) bindings[2]
            , (com.elrotia.seller.views.order.TimeRangeView) bindings[6]
            , (com.elrotia.seller.views.order.TimeRangeView) bindings[5]
            , (com.elrotia.seller.views.order.TimeRangeView) bindings[7]
            , (com.elrotia.seller.views.order.TimeRangeView) bindings[3]
            , (com.elrotia.seller.views.order.TimeRangeView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags the root with this binding so a
        // later lookup from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, because it has no variables to track
                // separately.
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
        // With nothing bound, resetting the flags to 0 is the whole rebind, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
