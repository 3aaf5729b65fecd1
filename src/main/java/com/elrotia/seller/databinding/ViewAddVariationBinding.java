/*
 * Wraps the view_add_variation layout, whose root is a LinearLayout, and exposes only that root.
 * Both inflate overloads end in bind, which does the null check and the cast.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrotia.seller.R;

/**
 * 添加sku属性
 */
public final class ViewAddVariationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewAddVariationBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAddVariationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAddVariationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The root is attached separately, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_add_variation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAddVariationBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root fails here with the
        // message rootView rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewAddVariationBinding((LinearLayout) rootView);
    }
}
