/*
 * Holds final references to the views of the activity_register_edit layout. It also offers static
 * entry points that either inflate that layout or attach to a view that is already inflated. Each
 * inflate and bind overload without a component argument forwards to its deprecated sibling with
 * DataBindingUtil.getDefaultComponent(). Those siblings hand R.layout.activity_register_edit to
 * ViewDataBinding, and the object that comes back is typed as this class. The protected
 * constructor is the only place the view fields are set, so a subclass must supply every view in
 * parameter order.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerPictureVerticalView;

import org.angmarch.views.NiceSpinner;

public abstract class ActivityRegisterEditBinding extends ViewDataBinding {
  /**
   * Every view field below is public and final, so callers read the views directly instead of
   * looking them up by id. Each is set once by the constructor and never reassigned.
   */
  @NonNull
  public final AutoCompleteTextView autoEtBankBranch;

  @NonNull
  public final AutoCompleteTextView autoEtBankName;

  @NonNull
  public final AppCompatButton btBack;

  @NonNull
  public final AppCompatButton btBackView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final EditText etBankAccountName;

  @NonNull
  public final EditText etBankAccountNumber;

  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etLegalId;

  @NonNull
  public final EditText etMpesaName;

  @NonNull
  public final EditText etMpesaNumber;

  @NonNull
  public final EditText etSetAddress;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final EditText etSwiftCode;

  @NonNull
  public final EditText etTaxNumber;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llCanEdit;

  @NonNull
  public final LinearLayout llCanView;

  @NonNull
  public final LinearLayout llNoChina;

  @NonNull
  public final LinearLayout llSetRegion;

  @NonNull
  public final LinearLayout llUploadBankCard;

  @NonNull
  public final LinearLayout llUploadIdCard;

  @NonNull
  public final LinearLayout llUploadStoreLogo;

  @NonNull
  public final LinearLayout llUploadTaxCard;

  @NonNull
  public final SellerPictureVerticalView lvBankDocument;

  @NonNull
  public final SellerPictureVerticalView lvPhotoBack;

  @NonNull
  public final SellerPictureVerticalView lvPhotoFront;

  @NonNull
  public final SellerPictureVerticalView lvStoreLogo;

  @NonNull
  public final SellerPictureVerticalView lvTaxCard;

  @NonNull
  public final NiceSpinner spinnerBasicMarketplace;

  @NonNull
  public final NiceSpinner spinnerIdNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvPhonePre;

  @NonNull
  public final TextView tvSetRegion;

  /**
   * Takes the views as separate arguments in alphabetical order of field name, not layout order,
   * and copies each one to the field of the same name. Because many arguments share a type, a
   * subclass that swaps two of them still compiles but wires the wrong view to a field. The
   * component, root view and _localFieldCount go to the superclass first.
   */
  protected ActivityRegisterEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoEtBankBranch, AutoCompleteTextView autoEtBankName,
      AppCompatButton btBack, AppCompatButton btBackView, AppCompatButton btSubmit,
      EditText etBankAccountName, EditText etBankAccountNumber, EditText etBankAddress,
      EditText etBankCode, EditText etIdCard, EditText etInputEmail, EditText etInputPhone,
      EditText etLegalId, EditText etMpesaName, EditText etMpesaNumber, EditText etSetAddress,
      EditText etStoreName, EditText etSwiftCode, EditText etTaxNumber, ImageView ivChecked,
      LinearLayout llCanEdit, LinearLayout llCanView, LinearLayout llNoChina,
      LinearLayout llSetRegion, LinearLayout llUploadBankCard, LinearLayout llUploadIdCard,
      LinearLayout llUploadStoreLogo, LinearLayout llUploadTaxCard,
      SellerPictureVerticalView lvBankDocument, SellerPictureVerticalView lvPhotoBack,
      SellerPictureVerticalView lvPhotoFront, SellerPictureVerticalView lvStoreLogo,
      SellerPictureVerticalView lvTaxCard, NiceSpinner spinnerBasicMarketplace,
      NiceSpinner spinnerIdNumber, MaterialToolbar toolbar, TextView tvBasicInfo,
      TextView tvPhonePre, TextView tvSetRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoEtBankBranch = autoEtBankBranch;
    this.autoEtBankName = autoEtBankName;
    this.btBack = btBack;
    this.btBackView = btBackView;
    this.btSubmit = btSubmit;
    this.etBankAccountName = etBankAccountName;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etBankAddress = etBankAddress;
    this.etBankCode = etBankCode;
    this.etIdCard = etIdCard;
    this.etInputEmail = etInputEmail;
    this.etInputPhone = etInputPhone;
    this.etLegalId = etLegalId;
    this.etMpesaName = etMpesaName;
    this.etMpesaNumber = etMpesaNumber;
    this.etSetAddress = etSetAddress;
    this.etStoreName = etStoreName;
    this.etSwiftCode = etSwiftCode;
    this.etTaxNumber = etTaxNumber;
    this.ivChecked = ivChecked;
    this.llCanEdit = llCanEdit;
    this.llCanView = llCanView;
    this.llNoChina = llNoChina;
    this.llSetRegion = llSetRegion;
    this.llUploadBankCard = llUploadBankCard;
    this.llUploadIdCard = llUploadIdCard;
    this.llUploadStoreLogo = llUploadStoreLogo;
    this.llUploadTaxCard = llUploadTaxCard;
    this.lvBankDocument = lvBankDocument;
    this.lvPhotoBack = lvPhotoBack;
    this.lvPhotoFront = lvPhotoFront;
    this.lvStoreLogo = lvStoreLogo;
    this.lvTaxCard = lvTaxCard;
    this.spinnerBasicMarketplace = spinnerBasicMarketplace;
    this.spinnerIdNumber = spinnerIdNumber;
    this.toolbar = toolbar;
    this.tvBasicInfo = tvBasicInfo;
    this.tvPhonePre = tvPhonePre;
    this.tvSetRegion = tvSetRegion;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true. With a null root,
   * LayoutInflater builds the views without parent layout params. The default component is filled
   * in here.
   */
  @NonNull
  public static ActivityRegisterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, root and attach flag to inflateInternal. Every inflate path that has a
   * parent argument ends here, and the two-argument form below covers the case without a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterEditBinding>inflateInternal(inflater, R.layout.activity_register_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, leaving the caller to place the returned root
   * view.
   */
  @NonNull
  public static ActivityRegisterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityRegisterEditBinding>inflateInternal(inflater, R.layout.activity_register_edit, null, false, component);
  }

  /**
   * Binds to a view whose hierarchy already holds this layout instead of inflating a new one,
   * using the default component.
   */
  public static ActivityRegisterEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to bind the given view for R.layout.activity_register_edit, then casts
    // the result to this type so callers get the typed view fields.
    return (ActivityRegisterEditBinding)bind(component, view, R.layout.activity_register_edit);
  }
}
