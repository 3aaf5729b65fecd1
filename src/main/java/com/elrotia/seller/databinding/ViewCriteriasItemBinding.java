/*
 * Declares the data-binding handle for the view_criterias_item layout: three TextViews and a View
 * named viewLine, filled in by a subclass constructor. The overloads without a component fetch
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which hand
 * the layout id to ViewDataBinding to inflate or bind.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ViewCriteriasItemBinding extends ViewDataBinding {
    public final TextView tvContent;
    public final TextView tvStatus;
    public final TextView tvTitle;
    public final View viewLine;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected ViewCriteriasItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvStatus, TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    public static ViewCriteriasItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCriteriasItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewCriteriasItemBinding>inflateInternal(inflater, R.layout.view_criterias_item, root, attachToRoot, component);
    }

    public static ViewCriteriasItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCriteriasItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewCriteriasItemBinding>inflateInternal(inflater, R.layout.view_criterias_item, null, false, component);
    }

    public static ViewCriteriasItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCriteriasItemBinding bind(View view, Object component) {
        // The inherited bind looks up the binding generated for this layout id. The cast expects
        // the view to have been inflated from view_criterias_item.
        return (ViewCriteriasItemBinding)bind(component, view, R.layout.view_criterias_item);
    }
}
