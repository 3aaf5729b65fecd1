/*
 * Holds direct references to the four required views of the activity_welcome layout, whose root is
 * a FrameLayout. Both inflate overloads inflate the layout and pass the new view to bind. bind
 * looks up a Button, an ImageView, a LinearLayout and a RecyclerView by ID in that order. It
 * returns an instance only when all four exist and otherwise throws with the first missing ID's
 * resource name.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Top view of the layout; unlike the LinearLayout roots of the other activity bindings here,
   * bind casts it to FrameLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final LinearLayout llDomain;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivWelcome, @NonNull LinearLayout llDomain,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivWelcome = ivWelcome;
    this.llDomain = llDomain;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand so root stays the layout's own top view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so a break leaves the first missing one here for the error
    // message below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches below rootView, so a matching ID on rootView itself is not
      // counted as a hit.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.ll_domain;
      LinearLayout llDomain = ViewBindings.findChildViewById(rootView, id);
      if (llDomain == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view, so no argument is null.
      return new ActivityWelcomeBinding((FrameLayout) rootView, btnConfirm, ivWelcome, llDomain,
          recyclerView);
    }
    // Resolves the numeric ID to its resource name, so the exception reads, for example,
    // recycler_view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
