/*
 * Binds the activity_matisse layout to typed fields. inflate creates the view tree, and bind
 * resolves each required child by id in a fixed order. It stops at the first child that is absent
 * and throws a NullPointerException with that child's resource name. The include_bottom child is
 * not stored as a plain view but wrapped in its own LayoutMediaSelectedBottomBinding, so callers
 * reach its children through includeBottom.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.widgets.R;

public final class ActivityMatisseBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Holds the binding for the nested include_bottom view rather than the view itself.
     */
    @NonNull
    public final LayoutMediaSelectedBottomBinding includeBottom;

    @NonNull
    public final LinearLayout tabLayoutAlbum;

    @NonNull
    public final TextView tvPhotograph;

    @NonNull
    public final TextView tvTakePhoto;

    private ActivityMatisseBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout flContainer, @NonNull LayoutMediaSelectedBottomBinding includeBottom,
                                   @NonNull LinearLayout tabLayoutAlbum, @NonNull TextView tvPhotograph,
                                   @NonNull TextView tvTakePhoto) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.includeBottom = includeBottom;
        this.tabLayoutAlbum = tabLayoutAlbum;
        this.tvPhotograph = tvPhotograph;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, letting the parent only supply layout params; addView below
        // does the attaching, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_matisse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMatisseBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the error path after a break can name it.
        int id;
        missingId:
        {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.include_bottom;
            // Fetched as a plain View, since only the nested binding built from it needs a
            // concrete type.
            View includeBottom = ViewBindings.findChildViewById(rootView, id);
            if (includeBottom == null) {
                break missingId;
            }
            // Built before the remaining lookups, so if a later id is missing, this nested binding
            // is dropped along with the rest.
            LayoutMediaSelectedBottomBinding binding_includeBottom = LayoutMediaSelectedBottomBinding.bind(includeBottom);

            id = R.id.tab_layout_album;
            LinearLayout tabLayoutAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutAlbum == null) {
                break missingId;
            }

            id = R.id.tv_photograph;
            TextView tvPhotograph = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotograph == null) {
                break missingId;
            }

            id = R.id.tv_take_photo;
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has passed, so a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ActivityMatisseBinding((ConstraintLayout) rootView, flContainer, binding_includeBottom,
                    tabLayoutAlbum, tvPhotograph, tvTakePhoto);
        }
        // Turns the missing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
