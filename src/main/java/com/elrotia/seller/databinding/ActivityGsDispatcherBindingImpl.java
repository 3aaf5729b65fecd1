/*
 * Concrete binding for activity_gs_dispatcher: it walks the inflated tree once, collects the root
 * and the twenty views that have ids into an array, and hands them to ActivityGsDispatcherBinding
 * as typed fields. The layout binds no variables and no expressions, so the rebind cycle only
 * tracks a dirty flag. The constructor calls invalidateAll, which sets the flag and requests a
 * rebind, and executeBindings later clears it without touching any view. hasPendingBindings
 * reports true between those two steps.
 */
package com.elrotia.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ActivityGsDispatcherBindingImpl extends ActivityGsDispatcherBinding {

    /**
     * No included layouts exist, so mapBindings looks up only the ids listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource id to its slot in the bindings array; slot 0 is kept for the
        // root, so numbering starts at 1 and the array needs 21 slots. For example R.id.bt_back
        // maps to 15, and the constructor casts bindings[15] to AppCompatButton for btBack; a new
        // view with an id needs a slot here, a larger count in mapBindings and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.lv_logistic_method, 4);
        sViewsWithIds.put(R.id.lv_first_method, 5);
        sViewsWithIds.put(R.id.lv_drop_station, 6);
        sViewsWithIds.put(R.id.lv_consolidation_service, 7);
        sViewsWithIds.put(R.id.lv_pack_service, 8);
        sViewsWithIds.put(R.id.tv_waybill_no, 9);
        sViewsWithIds.put(R.id.ll_add_notice, 10);
        sViewsWithIds.put(R.id.iv_add, 11);
        sViewsWithIds.put(R.id.tv_add, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.rl_ope, 14);
        sViewsWithIds.put(R.id.bt_back, 15);
        sViewsWithIds.put(R.id.bt_confirm, 16);
        sViewsWithIds.put(R.id.cl_change_waybill, 17);
        sViewsWithIds.put(R.id.iv_back_edit, 18);
        sViewsWithIds.put(R.id.et_new_waybill, 19);
        sViewsWithIds.put(R.id.bt_update_waybill, 20);
    }
    /**
     * The layout's top ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGsDispatcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 entries in one walk of root; the count must be the
        // highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGsDispatcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched; each cast must match
        // the view type in the layout at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (com.elrotia.widgets.common.SellerToggleView) bindings[7]
            , (com.elrotia.widgets.common.SellerLabelView) bindings[6]
            , (com.elrotia.widgets.common.SellerSpinnerView) bindings[5]
            , (com.elrotia.widgets.common.SellerSpinnerView) bindings[4]
            , (com.elrotia.widgets.common.SellerToggleView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and setRootTag stores this binding on root, so the binding can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding because hasPendingBindings and executeBindings read and reset the
        // same flag; 0x1 is the only bit used.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll ran and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and any id gets a true result.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observables are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; with no expressions, no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
