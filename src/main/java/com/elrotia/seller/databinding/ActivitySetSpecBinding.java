/*
 * Gives typed access to the three views of activity_set_spec (a save button, a list and a
 * toolbar), plus static factories that inflate that layout or bind a view that already exists.
 * Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated twins, which call ViewDataBinding with the fixed layout id.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;

public abstract class ActivitySetSpecBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btSave;

    /**
     * Only the RecyclerView instance is held here; its adapter and layout manager must be set by
     * whoever owns the binding.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final MaterialToolbar toolbar;

    protected ActivitySetSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btSave, RecyclerView rv, MaterialToolbar toolbar) {
        // The local field count is passed through untouched; the three views are stored as given
        // and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned root view
     * is left unattached.
     */
    @NonNull
    public static ActivitySetSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetSpecBinding>inflateInternal(inflater, R.layout.activity_set_spec, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivitySetSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySetSpecBinding>inflateInternal(inflater, R.layout.activity_set_spec, null, false, component);
    }

    /**
     * Wraps an existing view tree rather than inflating one, so the caller must pass a view built
     * from activity_set_spec.
     */
    public static ActivitySetSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetSpecBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing the binding class for
        // activity_set_spec.
        return (ActivitySetSpecBinding)bind(component, view, R.layout.activity_set_spec);
    }
}
