/*
 * Binds the view_flash_filter_view layout: a LinearLayout root, which is also llTagContainer, plus
 * an add-tag TextView. inflate creates the tree and bind resolves the single child lookup. bind
 * throws a NullPointerException naming tv_add_tag when that view is absent.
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

public final class ViewFlashFilterViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTagContainer;

    @NonNull
    public final TextView tvAddTag;

    private ViewFlashFilterViewBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout llTagContainer, @NonNull TextView tvAddTag) {
        this.rootView = rootView;
        this.llTagContainer = llTagContainer;
        this.tvAddTag = tvAddTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFlashFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFlashFilterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root the parent's layout params.
        // The explicit addView then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_flash_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFlashFilterViewBinding bind(@NonNull View rootView) {
        int id;
        // The block has only one lookup, so a break always leaves id as tv_add_tag. The root is
        // cast first, so a root that is not a LinearLayout throws ClassCastException before any
        // lookup.
        missingId:
        {
            // The root layout itself is the tag container
            LinearLayout llTagContainer = (LinearLayout) rootView;

            id = R.id.tv_add_tag;
            TextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTag == null) {
                break missingId;
            }

            return new ViewFlashFilterViewBinding((LinearLayout) rootView, llTagContainer, tvAddTag
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
