/*
 * View binding for view_variation_item: a LinearLayout root holding a FlowLayout, a delete
 * ImageView and a title TextView. inflate always inflates detached and adds the view to the parent
 * itself when asked, so bind receives the item's own root. bind resolves fl_variation, iv_delete
 * and tv_title in that order. The first missing view leaves its id in id and leads to a
 * NullPointerException naming it, so only the first missing view is reported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;
import com.elrotia.widgets.flow.FlowLayout;

public final class ViewVariationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flVariation;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  private ViewVariationItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flVariation, @NonNull ImageView ivDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flVariation = flVariation;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item is inflated detached with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false returns the item root, which is what bind needs, while the
    // layout params still come from the parent.
    View root = inflater.inflate(R.layout.view_variation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVariationItemBinding bind(@NonNull View rootView) {
    // id holds the view id currently being looked up, for the error message
    int id;
    missingId: {
      id = R.id.fl_variation;
      // The result type is taken from the variable, so the lookup needs no explicit cast to
      // FlowLayout.
      FlowLayout flVariation = ViewBindings.findChildViewById(rootView, id);
      if (flVariation == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // Not reached if fl_variation was missing, so a layout without both views reports
      // fl_variation.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ViewVariationItemBinding((LinearLayout) rootView, flVariation, ivDelete, tvTitle);
    }
    // getResourceName gives the full name, such as "com.elrotia.seller:id/iv_delete", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
