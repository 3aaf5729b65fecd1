/*
 * Gives typed access to the two TextViews of the menu_notice_badge layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which resolves each child by id once and
 * passes them to the private constructor. The result is either a binding whose fields are all
 * non-null or an exception naming the first view that was not found.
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

public final class MenuNoticeBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBadgeDot;

  /**
   * tvBadge and tvBadgeDot share a type, so their order here must match the declarations.
   */
  private MenuNoticeBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBadge,
      @NonNull TextView tvBadgeDot) {
    this.rootView = rootView;
    this.tvBadge = tvBadge;
    this.tvBadgeDot = tvBadgeDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNoticeBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added with addView, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static MenuNoticeBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_notice_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNoticeBadgeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_badge_dot;
      TextView tvBadgeDot = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDot == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new MenuNoticeBadgeBinding((LinearLayout) rootView, tvBadge, tvBadgeDot);
    }
    // When both views are absent only tv_badge is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
