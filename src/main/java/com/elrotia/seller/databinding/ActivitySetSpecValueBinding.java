/*
 * Gives typed access to the ten views of activity_set_spec_value, plus static factories that
 * create this binding. The two EditText fields, the image views, the container views, the list,
 * the toolbar and the two text views are all stored once in the constructor and never replaced.
 * inflate builds a new view tree from the fixed layout id, while bind wraps a tree that already
 * exists. Each overload without a component argument forwards DataBindingUtil's default component
 * to its deprecated twin.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;

public abstract class ActivitySetSpecValueBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAddSpec;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivRemove;

    /**
     * Declared as RelativeLayout, so code that uses this field gets only the RelativeLayout and
     * View methods.
     */
    @NonNull
    public final RelativeLayout llAdd;

    @NonNull
    public final LinearLayout llAddNotice;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDone;

    /**
     * The subclass supplies the views in parameter order; swapping two arguments of the same type,
     * such as the EditTexts or the TextViews, would still compile but would bind the wrong view.
     */
    protected ActivitySetSpecValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAddSpec, EditText etSearch, ImageView ivAdd, ImageView ivRemove,
            RelativeLayout llAdd, LinearLayout llAddNotice, RecyclerView rv,
            MaterialToolbar toolbar, TextView tvAdd, TextView tvDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddSpec = etAddSpec;
        this.etSearch = etSearch;
        this.ivAdd = ivAdd;
        this.ivRemove = ivRemove;
        this.llAdd = llAdd;
        this.llAddNotice = llAddNotice;
        this.rv = rv;
        this.toolbar = toolbar;
        this.tvAdd = tvAdd;
        this.tvDone = tvDone;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivitySetSpecValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed to R.layout.activity_set_spec_value whatever component is passed.
     */
    @NonNull
    @Deprecated
    public static ActivitySetSpecValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetSpecValueBinding>inflateInternal(inflater, R.layout.activity_set_spec_value, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is left unattached and gets no layout parameters
     * from a container.
     */
    @NonNull
    public static ActivitySetSpecValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetSpecValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySetSpecValueBinding>inflateInternal(inflater, R.layout.activity_set_spec_value, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_set_spec_value, using the default component.
     */
    public static ActivitySetSpecValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetSpecValueBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing the binding class registered for
        // activity_set_spec_value.
        return (ActivitySetSpecValueBinding)bind(component, view, R.layout.activity_set_spec_value);
    }
}
