/*
 * Holds the views of activity_register_step_4 as public final fields, and supplies static
 * factories that inflate that layout or wrap an existing tree of it. Each factory without a
 * component argument looks up DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin. The twin calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_register_step_4. A subclass finds the views and passes them to the protected
 * constructor, which stores them once.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerPictureVerticalView;

public abstract class ActivityRegisterStep4Binding extends ViewDataBinding {
  /**
   * autoEtBankBranch and autoEtBankName are AutoCompleteTextView rather than plain EditText, so
   * callers can attach a suggestion adapter to them.
   */
  @NonNull
  public final AutoCompleteTextView autoEtBankBranch;

  @NonNull
  public final AutoCompleteTextView autoEtBankName;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final EditText etBankAccountName;

  @NonNull
  public final EditText etBankAccountNumber;

  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etMpesaName;

  @NonNull
  public final EditText etMpesaNumber;

  @NonNull
  public final EditText etSwiftCode;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llUploadIdCard;

  @NonNull
  public final SellerPictureVerticalView lvBankDocument;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSkip;

  /**
   * The parameters are in alphabetical field order, from autoEtBankBranch to tvSkip. A subclass
   * must pass each view in that order, or a view ends up in the wrong field, or a cast fails if
   * its type differs.
   */
  protected ActivityRegisterStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoEtBankBranch, AutoCompleteTextView autoEtBankName,
      MaterialButton btNext, EditText etBankAccountName, EditText etBankAccountNumber,
      EditText etBankAddress, EditText etBankCode, EditText etMpesaName, EditText etMpesaNumber,
      EditText etSwiftCode, LinearLayout llTitleBar, LinearLayout llUploadIdCard,
      SellerPictureVerticalView lvBankDocument, TextView tvBack, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoEtBankBranch = autoEtBankBranch;
    this.autoEtBankName = autoEtBankName;
    this.btNext = btNext;
    this.etBankAccountName = etBankAccountName;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etBankAddress = etBankAddress;
    this.etBankCode = etBankCode;
    this.etMpesaName = etMpesaName;
    this.etMpesaNumber = etMpesaNumber;
    this.etSwiftCode = etSwiftCode;
    this.llTitleBar = llTitleBar;
    this.llUploadIdCard = llUploadIdCard;
    this.lvBankDocument = lvBankDocument;
    this.tvBack = tvBack;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityRegisterStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root. The caller decides where to
    // place it.
    return ViewDataBinding.<ActivityRegisterStep4Binding>inflateInternal(inflater, R.layout.activity_register_step_4, null, false, component);
  }

  @NonNull
  public static ActivityRegisterStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. Otherwise root only provides layout
    // params for the inflated root.
    return ViewDataBinding.<ActivityRegisterStep4Binding>inflateInternal(inflater, R.layout.activity_register_step_4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_register_step_4. The component is
    // forwarded for use by binding adapters.
    return (ActivityRegisterStep4Binding)bind(component, view, R.layout.activity_register_step_4);
  }
}
