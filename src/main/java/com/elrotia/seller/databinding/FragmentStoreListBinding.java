/*
 * Gives typed access to the fragment_store_list views under a ConstraintLayout root: one button,
 * one image, one RecyclerView and one text view. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required id in turn and creates the binding only when all four
 * are present; otherwise it throws with the name of the first missing id.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;

public final class FragmentStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btEnter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final TextView tvLogoDesc;

  private FragmentStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btEnter, @NonNull ImageView ivLogo, @NonNull RecyclerView rvStores,
      @NonNull TextView tvLogoDesc) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.ivLogo = ivLogo;
    this.rvStores = rvStores;
    this.tvLogoDesc = tvLogoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only as the source of the root's layout params. Attaching
    // happens below, and then parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_enter;
      MaterialButton btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_stores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.tv_logo_desc;
      TextView tvLogoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoDesc == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentStoreListBinding((ConstraintLayout) rootView, btEnter, ivLogo, rvStores,
          tvLogoDesc);
    }
    // Reached only by a break, with id naming the first view not found: if bt_enter exists but
    // iv_logo does not, id is R.id.iv_logo and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
