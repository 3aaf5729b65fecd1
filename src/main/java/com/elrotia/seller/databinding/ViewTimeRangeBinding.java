/*
 * View binding for view_time_range. inflate builds the layout and bind finds its check box and two
 * text views by id, failing at once if any is missing. The lookups run in the order cb,
 * tv_sub_title, tv_title inside a labelled block. The first null breaks out with id still holding
 * that view's id, and the code after the block turns it into the error message. getRoot returns
 * the ConstraintLayout that bind gets by casting the view passed to it.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;

public final class ViewTimeRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewTimeRangeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox cb,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so layout params come from it, but never attached here. With
    // attach set, inflate would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.view_time_range, parent, false);
    if (attachToParent) {
      // The attach happens only after inflation, so bind still receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeRangeBinding bind(@NonNull View rootView) {
    // id holds the view id currently being looked up, for the error message
    int id;
    // Any break leaves this block early and skips the constructor call, falling through to the
    // exception.
    missingId: {
      id = R.id.cb;
      AppCompatCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new ViewTimeRangeBinding((ConstraintLayout) rootView, cb, tvSubTitle, tvTitle);
    }
    // Reached only after a failed lookup, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.elrotia.seller:id/cb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
