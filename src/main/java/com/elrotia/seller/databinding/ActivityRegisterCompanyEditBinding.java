/*
 * Declares typed, final handles to every view of the activity_register_company_edit layout that
 * carries an ID. It exposes static inflate and bind factories that defer to the data binding
 * runtime. The runtime builds the concrete subclass and passes each view into the protected
 * constructor. The deprecated overloads take an explicit binding component. The others fetch the
 * default component from DataBindingUtil and delegate, so every path reaches either
 * inflateInternal or the runtime bind with the same layout ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerPictureVerticalView;

import org.angmarch.views.NiceSpinner;

/**
 * Abstract, so instances come only from the factories below. In this package the concrete type is
 * ActivityRegisterCompanyEditBindingImpl, which supplies the views from its lookup table.
 */
public abstract class ActivityRegisterCompanyEditBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is non-null as long as the
   * layout still contains a view with the matching ID.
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
  public final ConstraintLayout clBasicStoreType;

  @NonNull
  public final ConstraintLayout clPinpaiStoreType;

  @NonNull
  public final ConstraintLayout clZhuanyeStoreType;

  @NonNull
  public final EditText etBankAccountName;

  @NonNull
  public final EditText etBankAccountNumber;

  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etCompanyCertificateNumber;

  @NonNull
  public final EditText etCompanyCr12Number;

  @NonNull
  public final EditText etCompanyLegalId;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyTaxNumber;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final EditText etInputPhone;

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
  public final ImageView ivBasicChecked;

  @NonNull
  public final ImageView ivPinpaiChecked;

  @NonNull
  public final ImageView ivZhuanyeChecked;

  /**
   * llCanEdit and llCanView are separate containers, each holding its own back button, btBack and
   * btBackView. Callers choose which container is visible.
   */
  @NonNull
  public final LinearLayout llCanEdit;

  @NonNull
  public final LinearLayout llCanView;

  @NonNull
  public final LinearLayout llSetRegion;

  @NonNull
  public final LinearLayout llUploadBankCard;

  @NonNull
  public final LinearLayout llUploadCompanyC12Photo;

  @NonNull
  public final LinearLayout llUploadCompanyCertificate;

  @NonNull
  public final LinearLayout llUploadCompanyTaxPin;

  @NonNull
  public final LinearLayout llUploadStoreLogo;

  /**
   * All SellerPictureVerticalView fields are custom widgets from a shared widgets package, so
   * their behaviour is defined outside the binding.
   */
  @NonNull
  public final SellerPictureVerticalView lvBankDocument;

  @NonNull
  public final SellerPictureVerticalView lvCompanyC12Photo;

  @NonNull
  public final SellerPictureVerticalView lvCompanyCertificate;

  @NonNull
  public final SellerPictureVerticalView lvCompanyPhotoBack;

  @NonNull
  public final SellerPictureVerticalView lvCompanyPhotoFront;

  @NonNull
  public final SellerPictureVerticalView lvCompanyTaxPin;

  @NonNull
  public final SellerPictureVerticalView lvStoreLogo;

  /**
   * NiceSpinner comes from a third-party library; the binding only holds the reference and sets up
   * no adapter or listener.
   */
  @NonNull
  public final NiceSpinner spinnerBasicMarketplace;

  @NonNull
  public final NiceSpinner spinnerCompanyIdNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvC12File;

  @NonNull
  public final TextView tvPhonePre;

  @NonNull
  public final TextView tvPinpaiInfo;

  @NonNull
  public final TextView tvSetRegion;

  @NonNull
  public final TextView tvTaxPin;

  @NonNull
  public final TextView tvZhuanyeInfo;

  /**
   * The view parameters follow the field names in alphabetical order, not their order in the
   * layout. The subclass must pass its array slots in exactly this order. Two arguments of the
   * same type passed in swapped positions would compile and silently bind the wrong widgets.
   */
  protected ActivityRegisterCompanyEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoEtBankBranch,
      AutoCompleteTextView autoEtBankName, AppCompatButton btBack, AppCompatButton btBackView,
      AppCompatButton btSubmit, ConstraintLayout clBasicStoreType,
      ConstraintLayout clPinpaiStoreType, ConstraintLayout clZhuanyeStoreType,
      EditText etBankAccountName, EditText etBankAccountNumber, EditText etBankAddress,
      EditText etBankCode, EditText etCompanyCertificateNumber, EditText etCompanyCr12Number,
      EditText etCompanyLegalId, EditText etCompanyName, EditText etCompanyTaxNumber,
      EditText etInputEmail, EditText etInputPhone, EditText etMpesaName, EditText etMpesaNumber,
      EditText etSetAddress, EditText etStoreName, EditText etSwiftCode, ImageView ivBasicChecked,
      ImageView ivPinpaiChecked, ImageView ivZhuanyeChecked, LinearLayout llCanEdit,
      LinearLayout llCanView, LinearLayout llSetRegion, LinearLayout llUploadBankCard,
      LinearLayout llUploadCompanyC12Photo, LinearLayout llUploadCompanyCertificate,
      LinearLayout llUploadCompanyTaxPin, LinearLayout llUploadStoreLogo,
      SellerPictureVerticalView lvBankDocument, SellerPictureVerticalView lvCompanyC12Photo,
      SellerPictureVerticalView lvCompanyCertificate, SellerPictureVerticalView lvCompanyPhotoBack,
      SellerPictureVerticalView lvCompanyPhotoFront, SellerPictureVerticalView lvCompanyTaxPin,
      SellerPictureVerticalView lvStoreLogo, NiceSpinner spinnerBasicMarketplace,
      NiceSpinner spinnerCompanyIdNumber, MaterialToolbar toolbar, TextView tvBasicInfo,
      TextView tvC12File, TextView tvPhonePre, TextView tvPinpaiInfo, TextView tvSetRegion,
      TextView tvTaxPin, TextView tvZhuanyeInfo) {
    // The runtime stores the binding component and root, and uses _localFieldCount to size its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoEtBankBranch = autoEtBankBranch;
    this.autoEtBankName = autoEtBankName;
    this.btBack = btBack;
    this.btBackView = btBackView;
    this.btSubmit = btSubmit;
    this.clBasicStoreType = clBasicStoreType;
    this.clPinpaiStoreType = clPinpaiStoreType;
    this.clZhuanyeStoreType = clZhuanyeStoreType;
    this.etBankAccountName = etBankAccountName;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etBankAddress = etBankAddress;
    this.etBankCode = etBankCode;
    this.etCompanyCertificateNumber = etCompanyCertificateNumber;
    this.etCompanyCr12Number = etCompanyCr12Number;
    this.etCompanyLegalId = etCompanyLegalId;
    this.etCompanyName = etCompanyName;
    this.etCompanyTaxNumber = etCompanyTaxNumber;
    this.etInputEmail = etInputEmail;
    this.etInputPhone = etInputPhone;
    this.etMpesaName = etMpesaName;
    this.etMpesaNumber = etMpesaNumber;
    this.etSetAddress = etSetAddress;
    this.etStoreName = etStoreName;
    this.etSwiftCode = etSwiftCode;
    this.ivBasicChecked = ivBasicChecked;
    this.ivPinpaiChecked = ivPinpaiChecked;
    this.ivZhuanyeChecked = ivZhuanyeChecked;
    this.llCanEdit = llCanEdit;
    this.llCanView = llCanView;
    this.llSetRegion = llSetRegion;
    this.llUploadBankCard = llUploadBankCard;
    this.llUploadCompanyC12Photo = llUploadCompanyC12Photo;
    this.llUploadCompanyCertificate = llUploadCompanyCertificate;
    this.llUploadCompanyTaxPin = llUploadCompanyTaxPin;
    this.llUploadStoreLogo = llUploadStoreLogo;
    this.lvBankDocument = lvBankDocument;
    this.lvCompanyC12Photo = lvCompanyC12Photo;
    this.lvCompanyCertificate = lvCompanyCertificate;
    this.lvCompanyPhotoBack = lvCompanyPhotoBack;
    this.lvCompanyPhotoFront = lvCompanyPhotoFront;
    this.lvCompanyTaxPin = lvCompanyTaxPin;
    this.lvStoreLogo = lvStoreLogo;
    this.spinnerBasicMarketplace = spinnerBasicMarketplace;
    this.spinnerCompanyIdNumber = spinnerCompanyIdNumber;
    this.toolbar = toolbar;
    this.tvBasicInfo = tvBasicInfo;
    this.tvC12File = tvC12File;
    this.tvPhonePre = tvPhonePre;
    this.tvPinpaiInfo = tvPinpaiInfo;
    this.tvSetRegion = tvSetRegion;
    this.tvTaxPin = tvTaxPin;
    this.tvZhuanyeInfo = tvZhuanyeInfo;
  }

  @NonNull
  public static ActivityRegisterCompanyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent, so this overload normally binds without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterCompanyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding via the runtime's layout-to-class
    // mapper. It honours attachToRoot itself, unlike the hand-rolled inflate in
    // ActivityPushBgBinding.
    return ViewDataBinding.<ActivityRegisterCompanyEditBinding>inflateInternal(inflater, R.layout.activity_register_company_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterCompanyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, for callers that set the root as content
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterCompanyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means layout params from the XML root are not resolved
    // against any container.
    return ViewDataBinding.<ActivityRegisterCompanyEditBinding>inflateInternal(inflater, R.layout.activity_register_company_edit, null, false, component);
  }

  @NonNull
  public static ActivityRegisterCompanyEditBinding bind(@NonNull View view) {
    // bind expects a view already inflated from this layout; the runtime checks the view's tag to
    // pick the matching implementation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterCompanyEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns a generic ViewDataBinding, so the cast relies on the layout ID mapping
    // to this class. A view from a different layout would cause an exception rather than a
    // silently wrong binding.
    return (ActivityRegisterCompanyEditBinding)bind(component, view, R.layout.activity_register_company_edit);
  }
}
