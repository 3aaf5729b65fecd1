/*
 * Exposes the nineteen views of the activity_create_voucher layout as final typed fields. They
 * include six EditTexts, a pair of RadioButtons, a DefaultableSpinner, two RelativeLayout rows and
 * a LinearLayout row with their TextViews, a toolbar and confirm and cancel buttons. Instances
 * come only from the static methods, which reach the data-binding base class with this layout id.
 * The overloads without a component use DataBindingUtil's default one. The class is abstract, and
 * every method returns this type rather than a layout-specific subclass.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.gx.glib.custom.widget.spinner.DefaultableSpinner;
import com.elrotia.seller.R;

public abstract class ActivityCreateVoucherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final EditText etAvaliableProducts;

  @NonNull
  public final EditText etDisplayName;

  @NonNull
  public final EditText etOrderReach;

  @NonNull
  public final EditText etQuantityIssues;

  @NonNull
  public final EditText etValityReceipt;

  @NonNull
  public final EditText etVoucherAmount;

  @NonNull
  public final ImageView ivAvaliableProducts;

  @NonNull
  public final LinearLayout llVoucherTemplate;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RelativeLayout rlAvaliableProducts;

  @NonNull
  public final LinearLayout rlOpe;

  @NonNull
  public final RelativeLayout rlTimePeriod;

  @NonNull
  public final DefaultableSpinner spinnerVoucherTeplate;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAvaliableProducts;

  @NonNull
  public final TextView tvTimePeriod;

  /**
   * The views are stored in parameter order as final fields, and the base class receives the
   * binding component, the root view and the count of local fields to track. Any subclass must
   * pass views in exactly this order, because most neighbouring parameters share a type, so a
   * mix-up would compile without complaint.
   */
  protected ActivityCreateVoucherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btCancel, AppCompatButton btConfirm,
      EditText etAvaliableProducts, EditText etDisplayName, EditText etOrderReach,
      EditText etQuantityIssues, EditText etValityReceipt, EditText etVoucherAmount,
      ImageView ivAvaliableProducts, LinearLayout llVoucherTemplate, RadioButton rbPrivate,
      RadioButton rbPublic, RelativeLayout rlAvaliableProducts, LinearLayout rlOpe,
      RelativeLayout rlTimePeriod, DefaultableSpinner spinnerVoucherTeplate,
      MaterialToolbar toolbar, TextView tvAvaliableProducts, TextView tvTimePeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etAvaliableProducts = etAvaliableProducts;
    this.etDisplayName = etDisplayName;
    this.etOrderReach = etOrderReach;
    this.etQuantityIssues = etQuantityIssues;
    this.etValityReceipt = etValityReceipt;
    this.etVoucherAmount = etVoucherAmount;
    this.ivAvaliableProducts = ivAvaliableProducts;
    this.llVoucherTemplate = llVoucherTemplate;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.rlAvaliableProducts = rlAvaliableProducts;
    this.rlOpe = rlOpe;
    this.rlTimePeriod = rlTimePeriod;
    this.spinnerVoucherTeplate = spinnerVoucherTeplate;
    this.toolbar = toolbar;
    this.tvAvaliableProducts = tvAvaliableProducts;
    this.tvTimePeriod = tvTimePeriod;
  }

  @NonNull
  public static ActivityCreateVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root gives layout parameters, and attachToRoot
    // decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_create_voucher and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityCreateVoucherBinding>inflateInternal(inflater, R.layout.activity_create_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload for inflating with no parent while still using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached and gets no parent layout parameters, so the caller adds it to a
    // window or container.
    return ViewDataBinding.<ActivityCreateVoucherBinding>inflateInternal(inflater, R.layout.activity_create_voucher, null, false, component);
  }

  public static ActivityCreateVoucherBinding bind(@NonNull View view) {
    // Wraps an existing view from activity_create_voucher with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves the binding through this layout id, so a view from another
    // layout is not valid input here.
    return (ActivityCreateVoucherBinding)bind(component, view, R.layout.activity_create_voucher);
  }
}
