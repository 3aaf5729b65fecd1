/*
 * Declares the data-binding handle for the view_home_product layout: one ImageView and five
 * TextViews, set by a concrete subclass constructor. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those give the layout id
 * to ViewDataBinding to inflate or bind, and return the binding it creates.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ViewHomeProductBinding extends ViewDataBinding {
    public final ImageView ivProductImage;
    public final TextView tvProductQty;
    public final TextView tvProductQtyNum;
    public final TextView tvProductSpec;
    public final TextView tvProductTitle;
    public final TextView tvShare;

    protected ViewHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivProductImage, TextView tvProductQty, TextView tvProductQtyNum,
            TextView tvProductSpec, TextView tvProductTitle, TextView tvShare) {
        // The base class keeps the root and the count of observable field slots. The view fields
        // are then stored as given, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImage = ivProductImage;
        this.tvProductQty = tvProductQty;
        this.tvProductQtyNum = tvProductQtyNum;
        this.tvProductSpec = tvProductSpec;
        this.tvProductTitle = tvProductTitle;
        this.tvShare = tvShare;
    }

    public static ViewHomeProductBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeProductBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // When root is given, it supplies layout params. The view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ViewHomeProductBinding>inflateInternal(inflater, R.layout.view_home_product, root, attachToRoot, component);
    }

    public static ViewHomeProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeProductBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewHomeProductBinding>inflateInternal(inflater, R.layout.view_home_product, null, false, component);
    }

    public static ViewHomeProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeProductBinding bind(View view, Object component) {
        // The inherited bind resolves the binding class from the layout id, and the result is cast
        // to this type.
        return (ViewHomeProductBinding)bind(component, view, R.layout.view_home_product);
    }
}
