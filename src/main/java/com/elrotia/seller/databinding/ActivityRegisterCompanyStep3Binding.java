/*
 * Holds direct references to the twenty views of the activity_register_company_step_3 layout and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * The views include text inputs, linear containers, five SellerPictureVerticalView widgets, a
 * NiceSpinner and a MaterialButton, so callers reach them as typed fields without lookups or
 * casts. Each factory delegates to the data binding library, which creates the concrete binding
 * and passes the views by position into the protected constructor. The fields are final and fixed
 * from then on.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import org.angmarch.views.NiceSpinner;

public abstract class ActivityRegisterCompanyStep3Binding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order by name, and the constructor takes them in that same order;
   * the subclass depends on this order when it passes views by position.
   */
  @NonNull
  public final MaterialButton btNext;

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
  public final EditText etSetAddress;

  @NonNull
  public final LinearLayout llSetRegion;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llUploadCompanyC12Photo;

  @NonNull
  public final LinearLayout llUploadCompanyTaxPin;

  /**
   * The five picture views share one type, so swapping two of them in the constructor call would
   * still compile but wire the wrong view to a field.
   */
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
  public final NiceSpinner spinnerCompanyIdNumber;

  @NonNull
  public final TextView tvC12File;

  @NonNull
  public final TextView tvSetRegion;

  @NonNull
  public final TextView tvTaxPin;

  /**
   * Same-typed parameters, such as the six EditText inputs and the five picture views, let a
   * positional mistake compile without warning. Keep this order aligned with the subclass's
   * argument list.
   */
  protected ActivityRegisterCompanyStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btNext, EditText etCompanyCertificateNumber,
      EditText etCompanyCr12Number, EditText etCompanyLegalId, EditText etCompanyName,
      EditText etCompanyTaxNumber, EditText etSetAddress, LinearLayout llSetRegion,
      LinearLayout llTitleBar, LinearLayout llUploadCompanyC12Photo,
      LinearLayout llUploadCompanyTaxPin, SellerPictureVerticalView lvCompanyC12Photo,
      SellerPictureVerticalView lvCompanyCertificate, SellerPictureVerticalView lvCompanyPhotoBack,
      SellerPictureVerticalView lvCompanyPhotoFront, SellerPictureVerticalView lvCompanyTaxPin,
      NiceSpinner spinnerCompanyIdNumber, TextView tvC12File, TextView tvSetRegion,
      TextView tvTaxPin) {
    // _localFieldCount goes straight to the base class as the number of observed fields; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etCompanyCertificateNumber = etCompanyCertificateNumber;
    this.etCompanyCr12Number = etCompanyCr12Number;
    this.etCompanyLegalId = etCompanyLegalId;
    this.etCompanyName = etCompanyName;
    this.etCompanyTaxNumber = etCompanyTaxNumber;
    this.etSetAddress = etSetAddress;
    this.llSetRegion = llSetRegion;
    this.llTitleBar = llTitleBar;
    this.llUploadCompanyC12Photo = llUploadCompanyC12Photo;
    this.llUploadCompanyTaxPin = llUploadCompanyTaxPin;
    this.lvCompanyC12Photo = lvCompanyC12Photo;
    this.lvCompanyCertificate = lvCompanyCertificate;
    this.lvCompanyPhotoBack = lvCompanyPhotoBack;
    this.lvCompanyPhotoFront = lvCompanyPhotoFront;
    this.lvCompanyTaxPin = lvCompanyTaxPin;
    this.spinnerCompanyIdNumber = spinnerCompanyIdNumber;
    this.tvC12File = tvC12File;
    this.tvSetRegion = tvSetRegion;
    this.tvTaxPin = tvTaxPin;
  }

  /**
   * Inflates the layout under the optional root with the default binding component, attaching only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityRegisterCompanyStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterCompanyStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the layout by resource id and returns the binding the library
    // created for the inflated root.
    return ViewDataBinding.<ActivityRegisterCompanyStep3Binding>inflateInternal(inflater, R.layout.activity_register_company_step_3, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the tree comes back detached and without parent layout
   * parameters, and the caller must place its root.
   */
  @NonNull
  public static ActivityRegisterCompanyStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterCompanyStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterCompanyStep3Binding>inflateInternal(inflater, R.layout.activity_register_company_step_3, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_register_company_step_3 instead of inflating
   * again.
   */
  @NonNull
  public static ActivityRegisterCompanyStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterCompanyStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (ActivityRegisterCompanyStep3Binding)bind(component, view, R.layout.activity_register_company_step_3);
  }
}
