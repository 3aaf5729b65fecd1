/*
 * Holds final references to the views of the activity_dispatcher_address layout: two sender input
 * rows, a region label, an address field, back and confirm buttons, a toolbar, and a few
 * containers and labels. Instances come only from the static inflate and bind methods. These
 * methods hand the layout id to the data binding library, which builds the concrete subclass. That
 * subclass finds each view and passes it to the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.common.SellerHoriInputView;
import com.elrotia.widgets.common.SellerLabelView;
import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_dispatcher_address.
 */
public abstract class ActivityDispatcherAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btBack;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final SellerLabelView lvRegion;

  @NonNull
  public final SellerHoriInputView lvSenderName;

  @NonNull
  public final SellerHoriInputView lvSenderPhone;

  @NonNull
  public final ConstraintLayout rg;

  @NonNull
  public final LinearLayout rlOpe;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRequire;

  protected ActivityDispatcherAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btBack, AppCompatButton btConfirm, EditText etAddress,
      SellerLabelView lvRegion, SellerHoriInputView lvSenderName, SellerHoriInputView lvSenderPhone,
      ConstraintLayout rg, LinearLayout rlOpe, MaterialToolbar toolbar, TextView tvAddress,
      TextView tvRequire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btConfirm = btConfirm;
    this.etAddress = etAddress;
    this.lvRegion = lvRegion;
    this.lvSenderName = lvSenderName;
    this.lvSenderPhone = lvSenderPhone;
    this.rg = rg;
    this.rlOpe = rlOpe;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvRequire = tvRequire;
  }

  @NonNull
  public static ActivityDispatcherAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component from DataBindingUtil, which stays null unless
    // one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatcherAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<ActivityDispatcherAddressBinding>inflateInternal(inflater, R.layout.activity_dispatcher_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDispatcherAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatcherAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached and without parent layout
    // parameters; the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityDispatcherAddressBinding>inflateInternal(inflater, R.layout.activity_dispatcher_address, null, false, component);
  }

  public static ActivityDispatcherAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispatcherAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout; the cast assumes the layout id resolves
    // to this binding type.
    return (ActivityDispatcherAddressBinding)bind(component, view, R.layout.activity_dispatcher_address);
  }
}
