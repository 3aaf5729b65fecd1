/*
 * Concrete binding for view_performance_item. A static table maps each view id to a slot in a
 * 12-element array. mapBindings fills that array while walking the inflated tree, and the private
 * constructor passes the slots to the parent's fields. Slot 0 is the root ConstraintLayout, which
 * needs no table entry. The layout declares no variables, so binding only sets and clears a single
 * dirty bit.
 */
package com.elrotia.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public class ViewPerformanceItemBindingImpl extends ViewPerformanceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is an index into the bindings array, for example R.id.tv_title maps to 2, and the
    // constructor casts bindings[2] to TextView for the tvTitle parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_line, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_question, 3);
    sViewsWithIds.put(R.id.tv_to_improve, 4);
    sViewsWithIds.put(R.id.ll_my_store, 5);
    sViewsWithIds.put(R.id.tv_my_store_hint, 6);
    sViewsWithIds.put(R.id.tv_my_store_value, 7);
    sViewsWithIds.put(R.id.tv_status, 8);
    sViewsWithIds.put(R.id.ll_target, 9);
    sViewsWithIds.put(R.id.tv_target_hint, 10);
    sViewsWithIds.put(R.id.tv_target_value, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewPerformanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 12 is slot 0 for the root plus the eleven ids in the table. A null sIncludes
    // means the layout has no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewPerformanceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared here, and setRootTag then tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the single bit and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag bit, because the layout has no variables to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use when they write the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id is accepted and reported as set without anything being
    // stored.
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
        // There is nothing to apply, so executing only clears the flags, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll lowers it to 0x1L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
