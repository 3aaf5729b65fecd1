/*
 * Concrete binding that locates the seven views of the single-choice layout and tracks whether a
 * rebind is pending. The constructor gathers the views with mapBindings, hands them to the parent
 * constructor, clears their lookup tags and then calls invalidateAll. invalidateAll raises a dirty
 * flag and schedules executeBindings. Because the layout binds no variables or expressions,
 * executeBindings only clears that flag again.
 */
package com.elrotia.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

public class LayoutSellerSingleChoiceVerticalBindingImpl extends LayoutSellerSingleChoiceVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id and placed in these slots of the bindings
        // array. For example, rb_part goes to slot 6, which the constructor passes as rbPart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_no, 4);
        sViewsWithIds.put(R.id.rb_yes, 5);
        sViewsWithIds.put(R.id.rb_part, 6);
    }

    public LayoutSellerSingleChoiceVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The array has seven slots: 0 to 3 hold the tagged views and 4 to 6 hold the radio
        // buttons mapped above.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSellerSingleChoiceVerticalBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (TextView) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // mapBindings used the tags of these four views for lookup, so they are cleared here. The
        // radio buttons were found by id and keep their tags.
        this.radioGroup.setTag(null);
        this.tvLabelTitle.setTag(null);
        this.tvRequire.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(views);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id still reports
        // success.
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
