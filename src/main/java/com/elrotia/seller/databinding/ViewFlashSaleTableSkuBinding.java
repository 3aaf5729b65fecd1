/*
 * Binds the view_flash_sale_table_sku layout, a LinearLayout root holding two TextViews. inflate
 * builds the tree and passes it to bind. bind checks tb_item_event first and tb_item_sku second,
 * and throws a NullPointerException naming whichever is missing first.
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

public final class ViewFlashSaleTableSkuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tbItemEvent;

    @NonNull
    public final TextView tbItemSku;

    private ViewFlashSaleTableSkuBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView tbItemEvent, @NonNull TextView tbItemSku) {
        this.rootView = rootView;
        this.tbItemEvent = tbItemEvent;
        this.tbItemSku = tbItemSku;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFlashSaleTableSkuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFlashSaleTableSkuBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. The following addView does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_flash_sale_table_sku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFlashSaleTableSkuBinding bind(@NonNull View rootView) {
        int id;
        // If tb_item_event is missing, id still holds its value when the break leaves the block.
        // The message names it even when tb_item_sku is missing too.
        missingId:
        {
            id = R.id.tb_item_event;
            TextView tbItemEvent = ViewBindings.findChildViewById(rootView, id);
            if (tbItemEvent == null) {
                break missingId;
            }

            id = R.id.tb_item_sku;
            TextView tbItemSku = ViewBindings.findChildViewById(rootView, id);
            if (tbItemSku == null) {
                break missingId;
            }

            return new ViewFlashSaleTableSkuBinding((LinearLayout) rootView, tbItemEvent,
                    tbItemSku);
        }
        // getResourceName gives the full package:type/entry name, so the message shows which id
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
