/*
 * Looks up the eight child views of item_quick_edit once and keeps them as final fields, with the
 * ConstraintLayout root returned by getRoot. inflate builds the layout and passes it to bind. bind
 * looks up each view by id in a fixed order and stops at the first one missing, throwing
 * NullPointerException with that id's resource name. The class adds no listeners or state beyond
 * the references; callers read and fill the views themselves.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.elrotia.seller.R;

public final class ItemQuickEditBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot, typed as ConstraintLayout because bind casts the
     * root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etMarketPrice;

    @NonNull
    public final EditText etSellPrice;

    @NonNull
    public final ImageView ivGoodsImage;

    @NonNull
    public final SwitchMaterial switchStatus;

    @NonNull
    public final TextView tvGoodsMarketPrice;

    @NonNull
    public final TextView tvGoodsSellingPrice;

    @NonNull
    public final TextView tvGoodsSpec;

    @NonNull
    public final TextView tvListingId;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ItemQuickEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMarketPrice,
            @NonNull EditText etSellPrice, @NonNull ImageView ivGoodsImage,
            @NonNull SwitchMaterial switchStatus, @NonNull TextView tvGoodsMarketPrice,
            @NonNull TextView tvGoodsSellingPrice, @NonNull TextView tvGoodsSpec,
            @NonNull TextView tvListingId) {
        this.rootView = rootView;
        this.etMarketPrice = etMarketPrice;
        this.etSellPrice = etSellPrice;
        this.ivGoodsImage = ivGoodsImage;
        this.switchStatus = switchStatus;
        this.tvGoodsMarketPrice = tvGoodsMarketPrice;
        this.tvGoodsSellingPrice = tvGoodsSellingPrice;
        this.tvGoodsSpec = tvGoodsSpec;
        this.tvListingId = tvListingId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuickEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root receives no layout parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuickEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so the returned view is the layout's own root, not the parent.
        // Passing parent still lets the inflater build matching layout parameters.
        View root = inflater.inflate(R.layout.item_quick_edit, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuickEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves this block and skips the return, so control reaches the error path with
        // id still holding the last id tried.
        missingId: {
            id = R.id.et_market_price;
            // Searches the descendants of rootView, returning null when no child has the id.
            EditText etMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (etMarketPrice == null) {
                break missingId;
            }

            id = R.id.et_sell_price;
            EditText etSellPrice = ViewBindings.findChildViewById(rootView, id);
            if (etSellPrice == null) {
                break missingId;
            }

            id = R.id.iv_goods_image;
            ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImage == null) {
                break missingId;
            }

            id = R.id.switch_status;
            SwitchMaterial switchStatus = ViewBindings.findChildViewById(rootView, id);
            if (switchStatus == null) {
                break missingId;
            }

            id = R.id.tv_goods_market_price;
            TextView tvGoodsMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsMarketPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_selling_price;
            TextView tvGoodsSellingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSellingPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_spec;
            TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSpec == null) {
                break missingId;
            }

            id = R.id.tv_listing_id;
            TextView tvListingId = ViewBindings.findChildViewById(rootView, id);
            if (tvListingId == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException even
            // after every child was found.
            return new ItemQuickEditBinding((ConstraintLayout) rootView, etMarketPrice, etSellPrice,
                    ivGoodsImage, switchStatus, tvGoodsMarketPrice, tvGoodsSellingPrice,
                    tvGoodsSpec, tvListingId);
        }
        // Produces a name such as "com.elrotia.seller:id/et_sell_price" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing et_sell_price yields "Missing required view with ID: " followed
        // by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
