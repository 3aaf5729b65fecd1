/*
 * Binds the view_item_table_insight layout, a LinearLayout root with a left and a right TextView.
 * Both inflate overloads build the tree and then call bind. bind resolves tv_left and then
 * tv_right by id, and throws a NullPointerException naming the first one not found.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;

public final class ViewItemTableInsightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    private ViewItemTableInsightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft,
                                        @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemTableInsightBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root keeps its own layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemTableInsightBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The addView below attaches the root when
        // asked, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.view_item_table_insight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemTableInsightBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks past the return with id set to that lookup's id. For example,
        // a layout lacking only tv_right ends with id equal to R.id.tv_right.
        missingId:
        {
            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            return new ViewItemTableInsightBinding((LinearLayout) rootView, tvLeft, tvRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
