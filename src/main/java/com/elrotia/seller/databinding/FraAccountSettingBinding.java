/*
 * Binds the fra_account_setting layout, a ScrollView root with one ConstraintLayout and four
 * CommonLabelView rows, through public final fields. inflate inflates without attaching, adds the
 * root to a parent on request and calls bind. bind resolves each child id in turn and either
 * returns a complete holder or throws, naming the first id not found.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;
import com.elrotia.widgets.common.CommonLabelView;

public final class FraAccountSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommonLabelView accountClosure;

  @NonNull
  public final ConstraintLayout clStoreInfo;

  @NonNull
  public final CommonLabelView loginEmail;

  @NonNull
  public final CommonLabelView loginName;

  @NonNull
  public final CommonLabelView loginPhone;

  private FraAccountSettingBinding(@NonNull ScrollView rootView,
      @NonNull CommonLabelView accountClosure, @NonNull ConstraintLayout clStoreInfo,
      @NonNull CommonLabelView loginEmail, @NonNull CommonLabelView loginName,
      @NonNull CommonLabelView loginPhone) {
    this.rootView = rootView;
    this.accountClosure = accountClosure;
    this.clStoreInfo = clStoreInfo;
    this.loginEmail = loginEmail;
    this.loginName = loginName;
    this.loginPhone = loginPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so attachment stays under attachToParent, and a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fra_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id left at the failed lookup. For example, a layout lacking
    // login_name but holding the three ids before it reaches the throw with id equal to
    // R.id.login_name.
    missingId: {
      id = R.id.account_closure;
      CommonLabelView accountClosure = ViewBindings.findChildViewById(rootView, id);
      if (accountClosure == null) {
        break missingId;
      }

      id = R.id.cl_store_info;
      ConstraintLayout clStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (clStoreInfo == null) {
        break missingId;
      }

      id = R.id.login_email;
      CommonLabelView loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_name;
      CommonLabelView loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.login_phone;
      CommonLabelView loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ScrollView root.
      return new FraAccountSettingBinding((ScrollView) rootView, accountClosure, clStoreInfo,
          loginEmail, loginName, loginPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, for example ending in
    // id/account_closure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
