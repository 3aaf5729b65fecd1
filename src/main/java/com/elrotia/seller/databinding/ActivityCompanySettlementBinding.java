/*
 * Declares typed fields for the twenty-one views of the activity_company_settlement layout. These
 * are bank-detail inputs, mpesa and swift fields, status and reason rows, a region selector, a
 * document picture view and save and cancel buttons. ActivityCompanySettlementBindingImpl, a
 * subclass in this document, fills these fields from its bindings array and sets two label texts.
 * The static inflate and bind methods pass the layout id to the data-binding base class, using
 * DataBindingUtil's default component unless one is given. Every entry point returns this abstract
 * type.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerPictureVerticalView;

public abstract class ActivityCompanySettlementBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoEtBankBranch;

  @NonNull
  public final AutoCompleteTextView autoEtBankName;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btSave;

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
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llSetBankRegion;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llUploadBankDoc;

  @NonNull
  public final SellerPictureVerticalView lvBankDocument;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvReasons;

  @NonNull
  public final TextView tvSetRegion;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUploadBankDoc;

  /**
   * The parameter order here fixes the order that subclasses must use when passing views in.
   * ActivityCompanySettlementBindingImpl relies on it, for example giving bindings[9] as
   * autoEtBankBranch and bindings[8] as autoEtBankName. Swapping two parameters of the same type
   * would still compile but would assign the wrong view.
   */
  protected ActivityCompanySettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoEtBankBranch,
      AutoCompleteTextView autoEtBankName, MaterialButton btCancel, MaterialButton btSave,
      EditText etBankAccountName, EditText etBankAccountNumber, EditText etBankAddress,
      EditText etBankCode, EditText etMpesaName, EditText etMpesaNumber, EditText etSwiftCode,
      LinearLayout llReason, LinearLayout llSetBankRegion, LinearLayout llStatus,
      LinearLayout llUploadBankDoc, SellerPictureVerticalView lvBankDocument,
      MaterialToolbar toolbar, TextView tvReasons, TextView tvSetRegion, TextView tvStatus,
      TextView tvUploadBankDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoEtBankBranch = autoEtBankBranch;
    this.autoEtBankName = autoEtBankName;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.etBankAccountName = etBankAccountName;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etBankAddress = etBankAddress;
    this.etBankCode = etBankCode;
    this.etMpesaName = etMpesaName;
    this.etMpesaNumber = etMpesaNumber;
    this.etSwiftCode = etSwiftCode;
    this.llReason = llReason;
    this.llSetBankRegion = llSetBankRegion;
    this.llStatus = llStatus;
    this.llUploadBankDoc = llUploadBankDoc;
    this.lvBankDocument = lvBankDocument;
    this.toolbar = toolbar;
    this.tvReasons = tvReasons;
    this.tvSetRegion = tvSetRegion;
    this.tvStatus = tvStatus;
    this.tvUploadBankDoc = tvUploadBankDoc;
  }

  @NonNull
  public static ActivityCompanySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_company_settlement through the base class and casts the result to this
    // type.
    return ViewDataBinding.<ActivityCompanySettlementBinding>inflateInternal(inflater, R.layout.activity_company_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the overload above, so the two differ only in which
    // component is used.
    return ViewDataBinding.<ActivityCompanySettlementBinding>inflateInternal(inflater, R.layout.activity_company_settlement, null, false, component);
  }

  public static ActivityCompanySettlementBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_company_settlement, because the base-class lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanySettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the base-class result for this layout id, narrowed by the cast.
    return (ActivityCompanySettlementBinding)bind(component, view, R.layout.activity_company_settlement);
  }
}
