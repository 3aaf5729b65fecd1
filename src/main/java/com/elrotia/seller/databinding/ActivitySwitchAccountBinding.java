/*
 * Holds direct references to the views of the activity_switch_account layout so callers skip
 * repeated findViewById lookups. Both inflate overloads inflate the layout and hand the new view
 * to bind. bind looks up each required child by ID and builds the instance only when all three are
 * present; otherwise it throws with the missing ID's resource name. getRoot returns the top
 * LinearLayout that bind received.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySwitchAccountBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts whatever root it is given to LinearLayout, so a root of
   * another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddAccount;

  @NonNull
  public final LinearLayout llCountryList;

  @NonNull
  public final MaterialToolbar toolsBar;

  private ActivitySwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddAccount, @NonNull LinearLayout llCountryList,
      @NonNull MaterialToolbar toolsBar) {
    this.rootView = rootView;
    this.llAddAccount = llAddAccount;
    this.llCountryList = llCountryList;
    this.toolsBar = toolsBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so root is always the layout's
    // own top view rather than the parent; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountBinding bind(@NonNull View rootView) {
    // id always holds the ID last looked up, so after a break it names the first view that was not
    // found; lookups run in the order below and stop at the first miss.
    int id;
    missingId: {
      id = R.id.ll_add_account;
      LinearLayout llAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAddAccount == null) {
        break missingId;
      }

      id = R.id.ll_country_list;
      LinearLayout llCountryList = ViewBindings.findChildViewById(rootView, id);
      if (llCountryList == null) {
        break missingId;
      }

      id = R.id.tools_bar;
      MaterialToolbar toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      return new ActivitySwitchAccountBinding((LinearLayout) rootView, llAddAccount, llCountryList,
          toolsBar);
    }
    // Turns the numeric ID into its resource name for the message, for example a missing tools_bar
    // is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
