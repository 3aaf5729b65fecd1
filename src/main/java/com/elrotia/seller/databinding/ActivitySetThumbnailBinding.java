/*
 * Gives typed access to the nine views of activity_set_thumbnail, plus static factories that
 * create this binding. These include two save buttons, a ConstraintLayout with its back and goods
 * image views, a list, a toolbar and a text view. inflate builds a new tree from the fixed layout
 * id, and bind wraps an existing one. Each overload without a component forwards DataBindingUtil's
 * default component to its deprecated twin, which calls ViewDataBinding.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;

public abstract class ActivitySetThumbnailBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btSave;

    @NonNull
    public final MaterialButton btSaveBatch;

    /**
     * Held as a ConstraintLayout, so its children are reachable through their own fields rather
     * than through this container.
     */
    @NonNull
    public final ConstraintLayout clBatch;

    @NonNull
    public final ImageView ivBackBatch;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final LinearLayout llOpe;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvBatch;

    /**
     * The subclass passes the views in parameter order; the two MaterialButtons and the two
     * ImageViews share types, so swapping them compiles but binds the wrong view.
     */
    protected ActivitySetThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btSave, MaterialButton btSaveBatch, ConstraintLayout clBatch,
            ImageView ivBackBatch, ImageView ivGoods, LinearLayout llOpe, RecyclerView rv,
            MaterialToolbar toolbar, TextView tvBatch) {
        // The local field count is passed through untouched; every view field is final once set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.btSaveBatch = btSaveBatch;
        this.clBatch = clBatch;
        this.ivBackBatch = ivBackBatch;
        this.ivGoods = ivGoods;
        this.llOpe = llOpe;
        this.rv = rv;
        this.toolbar = toolbar;
        this.tvBatch = tvBatch;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the returned root view
     * is left unattached.
     */
    @NonNull
    public static ActivitySetThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to R.layout.activity_set_thumbnail whatever component is passed.
        return ViewDataBinding.<ActivitySetThumbnailBinding>inflateInternal(inflater, R.layout.activity_set_thumbnail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivitySetThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySetThumbnailBinding>inflateInternal(inflater, R.layout.activity_set_thumbnail, null, false, component);
    }

    /**
     * Wraps a view already built from activity_set_thumbnail instead of inflating one.
     */
    public static ActivitySetThumbnailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing the binding class registered for
        // activity_set_thumbnail.
        return (ActivitySetThumbnailBinding)bind(component, view, R.layout.activity_set_thumbnail);
    }
}
