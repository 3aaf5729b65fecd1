/*
 * Holds direct references to the root LinearLayoutCompat of the view_multi_node_view layout and
 * its arrow image, indeterminate checkbox and name text view. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, then hand it to bind. bind finds the
 * three children in field order and either builds the binding or throws a NullPointerException for
 * the first id that is missing. Only bind calls the private constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.elrotia.seller.R;

public final class ViewMultiNodeViewBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * IndeterminateCheckBox comes from the com.buildware widget library, not from the platform.
   */
  @NonNull
  public final IndeterminateCheckBox rbCheck;

  @NonNull
  public final AppCompatTextView tvDepartmentName;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private ViewMultiNodeViewBinding(@NonNull LinearLayoutCompat rootView,
                                   @NonNull AppCompatImageView ivArrow,
                                   @NonNull IndeterminateCheckBox rbCheck,
                                   @NonNull AppCompatTextView tvDepartmentName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rbCheck = rbCheck;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiNodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiNodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.view_multi_node_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiNodeViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // A break jumps past the constructor call to the exception below; the block ends in a return
    // on success.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rb_check;
      IndeterminateCheckBox rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      AppCompatTextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ViewMultiNodeViewBinding((LinearLayoutCompat) rootView, ivArrow, rbCheck,
          tvDepartmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by resource name, e.g. "com.elrotia.seller:id/rb_check".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
