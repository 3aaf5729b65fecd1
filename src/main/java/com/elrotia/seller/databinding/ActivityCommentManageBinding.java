/*
 * Finds the seven views of the activity_comment_manage layout by id and holds them in final
 * fields, without the data-binding base class. Both inflate overloads end in bind, which looks up
 * each required child in a fixed order. Construction succeeds only when every child is present, so
 * every field is non-null. The first id that cannot be found is named in a NullPointerException.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;
import com.elrotia.widgets.tablayout.tabviewpager.TabViewPageScrollLayout;

public final class ActivityCommentManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llTimeRange;

  @NonNull
  public final TextView spinnerFilter;

  @NonNull
  public final TabViewPageScrollLayout tabViewpagerLayout;

  @NonNull
  public final MaterialToolbar toolsBar;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * Private: bind is the only way to build an instance, so the presence checks always run first.
   */
  private ActivityCommentManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDate,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llTimeRange,
      @NonNull TextView spinnerFilter, @NonNull TabViewPageScrollLayout tabViewpagerLayout,
      @NonNull MaterialToolbar toolsBar, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivFilter = ivFilter;
    this.llTimeRange = llTimeRange;
    this.spinnerFilter = spinnerFilter;
    this.tabViewpagerLayout = tabViewpagerLayout;
    this.toolsBar = toolsBar;
    this.tvTimeRange = tvTimeRange;
  }

  /**
   * Returns the LinearLayout that bind took as the root of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent layout parameters and must be
    // added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters; attaching is done
    // afterwards by hand.
    View root = inflater.inflate(R.layout.activity_comment_manage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentManageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // The lookup order decides which id is reported: if both iv_date and iv_filter are absent, the
    // message names iv_date.
    missingId: {
      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_time_range;
      LinearLayout llTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (llTimeRange == null) {
        break missingId;
      }

      id = R.id.spinner_filter;
      TextView spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.tab_viewpager_layout;
      TabViewPageScrollLayout tabViewpagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpagerLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      MaterialToolbar toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type would
      // raise ClassCastException here.
      return new ActivityCommentManageBinding((LinearLayout) rootView, ivDate, ivFilter,
          llTimeRange, spinnerFilter, tabViewpagerLayout, toolsBar, tvTimeRange);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
