/*
 * Holds the views of activity_register_step_5 as public final fields, and offers static factories
 * that create a binding for that layout. The inflate overloads create a new tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree already inflated from
 * R.layout.activity_register_step_5. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart. A subclass
 * finds the views and passes them once to the protected constructor, which stores them.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerPictureVerticalView;

import org.angmarch.views.NiceSpinner;

public abstract class ActivityRegisterStep5Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btNext;

  /**
   * clBasicStoreType, clPinpaiStoreType and clZhuanyeStoreType form a set with ivBasicChecked,
   * ivPinpaiChecked and ivZhuanyeChecked, and with tvBasicInfo, tvPinpaiInfo and tvZhuanyeInfo.
   * Within each set the fields share the Basic, Pinpai and Zhuanye name parts. The binding itself
   * links none of them; any link between them comes from the calling code.
   */
  @NonNull
  public final ConstraintLayout clBasicStoreType;

  @NonNull
  public final ConstraintLayout clPinpaiStoreType;

  @NonNull
  public final ConstraintLayout clZhuanyeStoreType;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivBasicChecked;

  @NonNull
  public final ImageView ivPinpaiChecked;

  @NonNull
  public final ImageView ivZhuanyeChecked;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llUploadStoreLogo;

  @NonNull
  public final SellerPictureVerticalView lvStoreLogo;

  /**
   * NiceSpinner comes from the org.angmarch.views library, not the platform Spinner. Callers fill
   * and read it through that library's API.
   */
  @NonNull
  public final NiceSpinner spinnerBasicMarketplace;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvLipayAgreement;

  @NonNull
  public final TextView tvPhonePre;

  @NonNull
  public final TextView tvPinpaiInfo;

  @NonNull
  public final TextView tvSellerAgreement;

  @NonNull
  public final TextView tvZhuanyeInfo;

  /**
   * This constructor takes 21 views in alphabetical field order, from btNext to tvZhuanyeInfo. A
   * subclass must keep that order, because views of the same type are not told apart by the
   * compiler. For example, swapping two TextView arguments compiles cleanly but binds the wrong
   * view.
   */
  protected ActivityRegisterStep5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btNext, ConstraintLayout clBasicStoreType, ConstraintLayout clPinpaiStoreType,
      ConstraintLayout clZhuanyeStoreType, EditText etInputEmail, EditText etInputPhone,
      EditText etStoreName, ImageView ivBasicChecked, ImageView ivPinpaiChecked,
      ImageView ivZhuanyeChecked, LinearLayout llTitleBar, LinearLayout llUploadStoreLogo,
      SellerPictureVerticalView lvStoreLogo, NiceSpinner spinnerBasicMarketplace, TextView tvBack,
      TextView tvBasicInfo, TextView tvLipayAgreement, TextView tvPhonePre, TextView tvPinpaiInfo,
      TextView tvSellerAgreement, TextView tvZhuanyeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.clBasicStoreType = clBasicStoreType;
    this.clPinpaiStoreType = clPinpaiStoreType;
    this.clZhuanyeStoreType = clZhuanyeStoreType;
    this.etInputEmail = etInputEmail;
    this.etInputPhone = etInputPhone;
    this.etStoreName = etStoreName;
    this.ivBasicChecked = ivBasicChecked;
    this.ivPinpaiChecked = ivPinpaiChecked;
    this.ivZhuanyeChecked = ivZhuanyeChecked;
    this.llTitleBar = llTitleBar;
    this.llUploadStoreLogo = llUploadStoreLogo;
    this.lvStoreLogo = lvStoreLogo;
    this.spinnerBasicMarketplace = spinnerBasicMarketplace;
    this.tvBack = tvBack;
    this.tvBasicInfo = tvBasicInfo;
    this.tvLipayAgreement = tvLipayAgreement;
    this.tvPhonePre = tvPhonePre;
    this.tvPinpaiInfo = tvPinpaiInfo;
    this.tvSellerAgreement = tvSellerAgreement;
    this.tvZhuanyeInfo = tvZhuanyeInfo;
  }

  @NonNull
  public static ActivityRegisterStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent. Its XML layout_
    // attributes are not applied until the caller adds it somewhere.
    return ViewDataBinding.<ActivityRegisterStep5Binding>inflateInternal(inflater, R.layout.activity_register_step_5, null, false, component);
  }

  @NonNull
  public static ActivityRegisterStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityRegisterStep5Binding>inflateInternal(inflater, R.layout.activity_register_step_5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep5Binding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only for a view tree inflated from activity_register_step_5, because the
    // result is cast to this type. The component reaches any binding adapters.
    return (ActivityRegisterStep5Binding)bind(component, view, R.layout.activity_register_step_5);
  }
}
