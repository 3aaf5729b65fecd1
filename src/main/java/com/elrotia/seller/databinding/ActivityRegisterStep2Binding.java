/*
 * Holds final references to the seventeen views of the activity_register_step_2 layout. It offers
 * static inflate and bind entry points that resolve to ViewDataBinding with
 * R.layout.activity_register_step_2. Overloads without a component argument forward to their
 * deprecated siblings with DataBindingUtil.getDefaultComponent(). The protected constructor is the
 * only place the view fields are assigned.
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

public abstract class ActivityRegisterStep2Binding extends ViewDataBinding {
  /**
   * Each view field is public and final, set once by the constructor so callers can use it without
   * an id lookup.
   */
  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final ConstraintLayout clSellerTypeCompany;

  @NonNull
  public final ConstraintLayout clSellerTypeIndividual;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etAccountPassword;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivCompanyChecked;

  @NonNull
  public final LinearLayout llCompanyContain;

  @NonNull
  public final LinearLayout llIndividualContain;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvCompanySubTitle;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvIndividualContent;

  @NonNull
  public final TextView tvIndividualSubTitle;

  @NonNull
  public final TextView tvIndividualTitle;

  /**
   * Views arrive in alphabetical order of field name and are copied to the matching fields.
   * Several arguments share a type, such as the six TextViews, so swapping two of them in a
   * subclass compiles but wires the wrong view.
   */
  protected ActivityRegisterStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btNext, ConstraintLayout clSellerTypeCompany,
      ConstraintLayout clSellerTypeIndividual, EditText etAccountName, EditText etAccountPassword,
      EditText etReferralCode, ImageView ivChecked, ImageView ivCompanyChecked,
      LinearLayout llCompanyContain, LinearLayout llIndividualContain, LinearLayout llTitleBar,
      TextView tvCompanyContent, TextView tvCompanySubTitle, TextView tvCompanyTitle,
      TextView tvIndividualContent, TextView tvIndividualSubTitle, TextView tvIndividualTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.clSellerTypeCompany = clSellerTypeCompany;
    this.clSellerTypeIndividual = clSellerTypeIndividual;
    this.etAccountName = etAccountName;
    this.etAccountPassword = etAccountPassword;
    this.etReferralCode = etReferralCode;
    this.ivChecked = ivChecked;
    this.ivCompanyChecked = ivCompanyChecked;
    this.llCompanyContain = llCompanyContain;
    this.llIndividualContain = llIndividualContain;
    this.llTitleBar = llTitleBar;
    this.tvCompanyContent = tvCompanyContent;
    this.tvCompanySubTitle = tvCompanySubTitle;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvIndividualContent = tvIndividualContent;
    this.tvIndividualSubTitle = tvIndividualSubTitle;
    this.tvIndividualTitle = tvIndividualTitle;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id, root and attach flag to inflateInternal; every inflate overload here ends
   * in this method or in the two-argument sibling below.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterStep2Binding>inflateInternal(inflater, R.layout.activity_register_step_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the returned root view is left for the caller to
    // place.
    return ViewDataBinding.<ActivityRegisterStep2Binding>inflateInternal(inflater, R.layout.activity_register_step_2, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout instead of inflating it again.
   */
  public static ActivityRegisterStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under R.layout.activity_register_step_2 and
    // casts it to this type.
    return (ActivityRegisterStep2Binding)bind(component, view, R.layout.activity_register_step_2);
  }
}
