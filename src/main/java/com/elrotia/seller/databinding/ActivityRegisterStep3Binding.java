/*
 * Holds the views of the activity_register_step_3 layout as public final fields, and offers static
 * factories that return a binding for that layout. The inflate overloads build a new view tree
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already exists.
 * Each overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * hands it to its deprecated counterpart, which does the work. The fields are set once, in the
 * protected constructor, which a concrete subclass calls after it has found the views.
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

import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerPictureVerticalView;

import org.angmarch.views.NiceSpinner;

public abstract class ActivityRegisterStep3Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etLegalId;

  @NonNull
  public final EditText etSetAddress;

  @NonNull
  public final EditText etTaxNumber;

  @NonNull
  public final LinearLayout llNoChina;

  @NonNull
  public final LinearLayout llSetRegion;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llUploadIdCard;

  @NonNull
  public final LinearLayout llUploadTaxCard;

  @NonNull
  public final SellerPictureVerticalView lvPhotoBack;

  @NonNull
  public final SellerPictureVerticalView lvPhotoFront;

  @NonNull
  public final SellerPictureVerticalView lvTaxCard;

  @NonNull
  public final NiceSpinner spinnerIdNumber;

  @NonNull
  public final TextView tvSetRegion;

  /**
   * Only a subclass can call this. The view parameters follow the alphabetical order of the fields
   * (btNext first, tvSetRegion last), not their order in the layout, so a caller must pass each
   * view in the slot of the field with the same name. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields that the binding watches.
   */
  protected ActivityRegisterStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btNext, EditText etIdCard, EditText etLegalId, EditText etSetAddress,
      EditText etTaxNumber, LinearLayout llNoChina, LinearLayout llSetRegion,
      LinearLayout llTitleBar, LinearLayout llUploadIdCard, LinearLayout llUploadTaxCard,
      SellerPictureVerticalView lvPhotoBack, SellerPictureVerticalView lvPhotoFront,
      SellerPictureVerticalView lvTaxCard, NiceSpinner spinnerIdNumber, TextView tvSetRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etIdCard = etIdCard;
    this.etLegalId = etLegalId;
    this.etSetAddress = etSetAddress;
    this.etTaxNumber = etTaxNumber;
    this.llNoChina = llNoChina;
    this.llSetRegion = llSetRegion;
    this.llTitleBar = llTitleBar;
    this.llUploadIdCard = llUploadIdCard;
    this.llUploadTaxCard = llUploadTaxCard;
    this.lvPhotoBack = lvPhotoBack;
    this.lvPhotoFront = lvPhotoFront;
    this.lvTaxCard = lvTaxCard;
    this.spinnerIdNumber = spinnerIdNumber;
    this.tvSetRegion = tvSetRegion;
  }

  @NonNull
  public static ActivityRegisterStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false. The returned root is therefore not
   * attached to any view, and its XML layout_ attributes have no parent to apply to.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterStep3Binding>inflateInternal(inflater, R.layout.activity_register_step_3, null, false, component);
  }

  @NonNull
  public static ActivityRegisterStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout params. When
   * attachToRoot is true, the inflated tree is also added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterStep3Binding>inflateInternal(inflater, R.layout.activity_register_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_register_step_3, because the result is cast to this binding
   * type. The component is passed on for any binding adapters the layout uses.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterStep3Binding)bind(component, view, R.layout.activity_register_step_3);
  }
}
