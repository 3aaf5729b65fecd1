/*
 * Holds direct references to the sixteen views of the activity_register_company_step_4 layout.
 * Among them are two AutoCompleteTextView inputs, seven EditText inputs and one
 * SellerPictureVerticalView. Static factories inflate that layout or attach to a view already
 * inflated from it, each delegating to the data binding library. The library creates the concrete
 * binding and passes the views by position into the protected constructor. The fields are final,
 * so each view reference is fixed for the life of the binding.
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
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRegisterCompanyStep4Binding extends ViewDataBinding {
  /**
   * Fields and constructor parameters share one alphabetical order by name, which the subclass
   * follows when it passes views by position.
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
  public final LinearLayout llSetBankRegion;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final SellerPictureVerticalView lvBankDocument;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSetRegion;

  @NonNull
  public final TextView tvSkip;

  /**
   * Seven EditText parameters sit side by side, so a swapped pair still compiles; keep the
   * subclass's argument list in step with this order.
   */
  protected ActivityRegisterCompanyStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoEtBankBranch,
      AutoCompleteTextView autoEtBankName, MaterialButton btNext, EditText etBankAccountName,
      EditText etBankAccountNumber, EditText etBankAddress, EditText etBankCode,
      EditText etMpesaName, EditText etMpesaNumber, EditText etSwiftCode,
      LinearLayout llSetBankRegion, LinearLayout llTitleBar,
      SellerPictureVerticalView lvBankDocument, TextView tvBack, TextView tvSetRegion,
      TextView tvSkip) {
    // Forwards the count of observed fields to the base class; the subclass passes 0.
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
    this.llSetBankRegion = llSetBankRegion;
    this.llTitleBar = llTitleBar;
    this.lvBankDocument = lvBankDocument;
    this.tvBack = tvBack;
    this.tvSetRegion = tvSetRegion;
    this.tvSkip = tvSkip;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRegisterCompanyStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterCompanyStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves R.layout.activity_register_company_step_4 and returns the binding
    // the library created for its root.
    return ViewDataBinding.<ActivityRegisterCompanyStep4Binding>inflateInternal(inflater, R.layout.activity_register_company_step_4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, returning a detached tree whose root the caller
   * must place itself.
   */
  @NonNull
  public static ActivityRegisterCompanyStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterCompanyStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterCompanyStep4Binding>inflateInternal(inflater, R.layout.activity_register_company_step_4, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating again.
   */
  @NonNull
  public static ActivityRegisterCompanyStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterCompanyStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ActivityRegisterCompanyStep4Binding)bind(component, view, R.layout.activity_register_company_step_4);
  }
}
