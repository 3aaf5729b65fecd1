/*
 * View binding for view_variation_add_tag, whose one required child is the tv_add_tag text view
 * under a LinearLayout root. inflate creates the layout without attaching it, adds it to the
 * parent when asked, and then passes the root to bind. bind throws a NullPointerException naming
 * the id if the text view is absent.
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

public final class ViewVariationAddTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddTag;

  private ViewVariationAddTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddTag) {
    this.rootView = rootView;
    this.tvAddTag = tvAddTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariationAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVariationAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.view_variation_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVariationAddTagBinding bind(@NonNull View rootView) {
    // id holds the view id currently being looked up, for the error message
    int id;
    // The labelled block lets a failed lookup skip straight to the error code after it.
    missingId: {
      id = R.id.tv_add_tag;
      TextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout.
      return new ViewVariationAddTagBinding((LinearLayout) rootView, tvAddTag);
    }
    // id still holds R.id.tv_add_tag here, the only view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
