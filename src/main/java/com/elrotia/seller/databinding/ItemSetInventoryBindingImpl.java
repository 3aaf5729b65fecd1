/*
 * Concrete binding for the inventory-setting row layout: it locates the row's views once, passes
 * them to the ItemSetInventoryBinding superclass, and tracks whether a rebind is pending. The
 * constructor maps the view tree into an 11-slot array using the static id table, then casts slots
 * into the superclass fields. No variables or observable fields are bound, so a rebind only clears
 * the dirty flag, and callers fill the views through the public fields.
 */
package com.elrotia.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.elrotia.seller.R;

public class ItemSetInventoryBindingImpl extends ItemSetInventoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is assigned the slot it will occupy in the bindings array. Slot 0 is reserved
        // for the root ConstraintLayout, which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_status, 1);
        sViewsWithIds.put(R.id.tv_label_title, 2);
        sViewsWithIds.put(R.id.tv_no_fbk_name, 3);
        sViewsWithIds.put(R.id.tv_no_fbk_total, 4);
        sViewsWithIds.put(R.id.et_non_fbk_avaliable, 5);
        sViewsWithIds.put(R.id.tv_brackets_right, 6);
        sViewsWithIds.put(R.id.ll_fbk_inventory, 7);
        sViewsWithIds.put(R.id.tv_fbk_total, 8);
        sViewsWithIds.put(R.id.tv_fbk_avaliable, 9);
        sViewsWithIds.put(R.id.et_warning_inventory, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemSetInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus the ten ids in the table. Adding an id without raising
        // this count would produce an index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSetInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast reads the slot that
        // sViewsWithIds gave its id, so slot 5 holds et_non_fbk_avaliable. Renumbering the table
        // means updating these indices too.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[7]
            , (SwitchMaterial) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognized, yet every call returns true whatever id or value is
        // passed.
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
            // There is no data to push into the views, so clearing the flag is the entire rebind.
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
