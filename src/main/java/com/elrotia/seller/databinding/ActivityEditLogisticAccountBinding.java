/*
 * Holds final references to the nine views of the activity_edit_logistic_account layout. These are
 * account name, password, phone and SMS code fields, a countdown text, a phone code label, a
 * password container, an action button and a toolbar. Instances come from the static inflate and
 * bind methods, which pass the layout id to the data binding library. The library builds the
 * concrete subclass, and that subclass supplies the views to the protected constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;
import com.elrotia.widgets.counttime.CountDownTextView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityEditLogisticAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btOpe;

  @NonNull
  public final CountDownTextView countdownPhone;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout llRePassword;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * Views arrive from the subclass in field-name order; each is stored once and never replaced.
   */
  protected ActivityEditLogisticAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btOpe, CountDownTextView countdownPhone,
      EditText etAccountName, EditText etPassword, EditText etPhone, EditText etSmsCode,
      LinearLayout llRePassword, MaterialToolbar toolbar, TextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpe = btOpe;
    this.countdownPhone = countdownPhone;
    this.etAccountName = etAccountName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.llRePassword = llRePassword;
    this.toolbar = toolbar;
    this.tvPhoneCode = tvPhoneCode;
  }

  @NonNull
  public static ActivityEditLogisticAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditLogisticAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded as given; inflateInternal uses it when creating the
    // subclass and attaches the tree to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityEditLogisticAccountBinding>inflateInternal(inflater, R.layout.activity_edit_logistic_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLogisticAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditLogisticAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view tree is returned detached.
    return ViewDataBinding.<ActivityEditLogisticAccountBinding>inflateInternal(inflater, R.layout.activity_edit_logistic_account, null, false, component);
  }

  @NonNull
  public static ActivityEditLogisticAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditLogisticAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a tree already inflated from this layout, because the lookup is keyed by
    // the layout id.
    return (ActivityEditLogisticAccountBinding)bind(component, view, R.layout.activity_edit_logistic_account);
  }
}
