/*
 * Holds typed references to the seven children of the fragment_register_phone layout, whose root
 * is a ConstraintLayout: a MaterialButton, two CommonEditText fields, an ImageView and three
 * TextViews. inflate builds the view tree and passes its root to bind. bind resolves the children
 * by ID in a fixed order and calls the private constructor only when all seven are found. The
 * fields are final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.CommonEditText;

public final class FragmentRegisterPhoneBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts it to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final CommonEditText etPhoneNumber;

  @NonNull
  public final CommonEditText etVerifyCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLogoDesc;

  @NonNull
  public final TextView tvSellerRegisterHint;

  @NonNull
  public final TextView tvSellerRegistert;

  /**
   * Private so that bind is the only caller, which means every argument is non-null.
   */
  private FragmentRegisterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btLogin, @NonNull CommonEditText etPhoneNumber,
      @NonNull CommonEditText etVerifyCode, @NonNull ImageView ivLogo,
      @NonNull TextView tvLogoDesc, @NonNull TextView tvSellerRegisterHint,
      @NonNull TextView tvSellerRegistert) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.ivLogo = ivLogo;
    this.tvLogoDesc = tvLogoDesc;
    this.tvSellerRegisterHint = tvSellerRegisterHint;
    this.tvSellerRegistert = tvSellerRegistert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's own root instead of the parent;
    // attaching, if requested, follows.
    View root = inflater.inflate(R.layout.fragment_register_phone, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bt_login;
      MaterialButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      CommonEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      CommonEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_logo_desc;
      TextView tvLogoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoDesc == null) {
        break missingId;
      }

      id = R.id.tv_seller_register_hint;
      TextView tvSellerRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerRegisterHint == null) {
        break missingId;
      }

      id = R.id.tv_seller_registert;
      TextView tvSellerRegistert = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerRegistert == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed.
      return new FragmentRegisterPhoneBinding((ConstraintLayout) rootView, btLogin, etPhoneNumber,
          etVerifyCode, ivLogo, tvLogoDesc, tvSellerRegisterHint, tvSellerRegistert);
    }
    // id is left at the ID that failed. For example, if tv_logo_desc is absent, the first four
    // lookups passed, and the message carries tv_logo_desc's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of building a binding with a null field that is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
