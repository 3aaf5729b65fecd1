/*
 * Declares 21 typed view handles for R.layout.activity_settlement_personal and the static ways to
 * obtain a binding for it. The handles are bank-detail and M-Pesa EditTexts, two autocomplete
 * fields, status and reason rows, an upload row with a SellerPictureVerticalView, a toolbar and
 * two MaterialButtons. inflate overloads route to inflateInternal with this layout id, bind
 * overloads route to ViewDataBinding.bind, and the non-deprecated forms add
 * DataBindingUtil.getDefaultComponent(). ActivitySettlementPersonalBindingImpl fills the fields
 * once through the protected constructor, after which they never change.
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

import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerPictureVerticalView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivitySettlementPersonalBinding extends ViewDataBinding {
  /**
   * The 21 handles are two AutoCompleteTextViews, two MaterialButtons, seven EditTexts, four
   * LinearLayouts, one SellerPictureVerticalView, the toolbar and four TextViews. Each is final.
   */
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

  protected ActivitySettlementPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoEtBankBranch,
      AutoCompleteTextView autoEtBankName, MaterialButton btCancel, MaterialButton btSave,
      EditText etBankAccountName, EditText etBankAccountNumber, EditText etBankAddress,
      EditText etBankCode, EditText etMpesaName, EditText etMpesaNumber, EditText etSwiftCode,
      LinearLayout llReason, LinearLayout llSetBankRegion, LinearLayout llStatus,
      LinearLayout llUploadBankDoc, SellerPictureVerticalView lvBankDocument,
      MaterialToolbar toolbar, TextView tvReasons, TextView tvSetRegion, TextView tvStatus,
      TextView tvUploadBankDoc) {
    // _localFieldCount reserves observed-field slots in the superclass;
    // ActivitySettlementPersonalBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters arrive in field-name order, so a caller must list its views in exactly this
    // order. Swapping two views of the same type, such as the seven EditTexts, would compile but
    // bind the wrong view to a field.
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
  public static ActivitySettlementPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object. It still does the actual work for the
    // three-argument form.
    return ViewDataBinding.<ActivitySettlementPersonalBinding>inflateInternal(inflater, R.layout.activity_settlement_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns the new view tree detached from any parent.
    return ViewDataBinding.<ActivitySettlementPersonalBinding>inflateInternal(inflater, R.layout.activity_settlement_personal, null, false, component);
  }

  @NonNull
  public static ActivitySettlementPersonalBinding bind(@NonNull View view) {
    // Uses the default component, so bindings made here share whatever component the app has set
    // globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves or creates the binding for view by this layout id, and the result is
    // cast to this type.
    return (ActivitySettlementPersonalBinding)bind(component, view, R.layout.activity_settlement_personal);
  }
}
