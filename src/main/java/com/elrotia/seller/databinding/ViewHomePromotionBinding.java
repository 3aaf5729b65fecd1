/*
 * Declares the data-binding handle for the view_home_promotion layout: an ImageView and four
 * TextViews, assigned by a concrete subclass constructor. Every static entry point ends in
 * ViewDataBinding. The inflate overloads call inflateInternal with the layout id, and the bind
 * overloads call the inherited bind. Overloads without a component first fetch DataBindingUtil's
 * default one.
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

public abstract class ViewHomePromotionBinding extends ViewDataBinding {
    public final ImageView ivActiveImage;
    public final TextView tvActiveEnd;
    public final TextView tvActiveStart;
    public final TextView tvActiveTitle;
    public final TextView tvJoin;

    protected ViewHomePromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivActiveImage, TextView tvActiveEnd, TextView tvActiveStart,
            TextView tvActiveTitle, TextView tvJoin) {
        // The base class records the component, the root and the count of observable fields before
        // the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActiveImage = ivActiveImage;
        this.tvActiveEnd = tvActiveEnd;
        this.tvActiveStart = tvActiveStart;
        this.tvActiveTitle = tvActiveTitle;
        this.tvJoin = tvJoin;
    }

    public static ViewHomePromotionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomePromotionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates view_home_promotion into root using the attach flag, then binds
        // the result with the given component.
        return ViewDataBinding.<ViewHomePromotionBinding>inflateInternal(inflater, R.layout.view_home_promotion, root, attachToRoot, component);
    }

    public static ViewHomePromotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomePromotionBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with the attach flag false returns a detached tree with no parent layout
        // params.
        return ViewDataBinding.<ViewHomePromotionBinding>inflateInternal(inflater, R.layout.view_home_promotion, null, false, component);
    }

    public static ViewHomePromotionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomePromotionBinding bind(View view, Object component) {
        return (ViewHomePromotionBinding)bind(component, view, R.layout.view_home_promotion);
    }
}
