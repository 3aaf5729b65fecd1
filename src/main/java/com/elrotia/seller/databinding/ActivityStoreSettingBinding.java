/*
 * Exposes the id-bearing views of the activity_store_setting layout, nine CommonSellerLabelView
 * rows plus a container and a toolbar, as public final fields. The static inflate and bind
 * factories are the only way to get an instance. The overloads without a component argument add
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those in turn call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_store_setting, and the runtime
 * builds the concrete subclass.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.CommonSellerLabelView;

/**
 * Abstract, so the runtime's subclass is what fills these fields from the inflated view tree.
 */
public abstract class ActivityStoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonSellerLabelView labelDispatchAddress;

  @NonNull
  public final CommonSellerLabelView labelLogisticsAccount;

  @NonNull
  public final CommonSellerLabelView labelPhoneNumber;

  @NonNull
  public final CommonSellerLabelView labelSettlementInfo;

  @NonNull
  public final CommonSellerLabelView labelStoreEmail;

  @NonNull
  public final CommonSellerLabelView labelStoreLogo;

  @NonNull
  public final CommonSellerLabelView labelStoreName;

  @NonNull
  public final CommonSellerLabelView labelStoreStatus;

  @NonNull
  public final CommonSellerLabelView labelWhatsappNumber;

  @NonNull
  public final LinearLayout llSettlementInfo;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A subclass must pass the views in exactly this parameter order. Two CommonSellerLabelView
   * arguments in the wrong places still compile, but they bind the wrong rows.
   */
  protected ActivityStoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSellerLabelView labelDispatchAddress, CommonSellerLabelView labelLogisticsAccount,
      CommonSellerLabelView labelPhoneNumber, CommonSellerLabelView labelSettlementInfo,
      CommonSellerLabelView labelStoreEmail, CommonSellerLabelView labelStoreLogo,
      CommonSellerLabelView labelStoreName, CommonSellerLabelView labelStoreStatus,
      CommonSellerLabelView labelWhatsappNumber, LinearLayout llSettlementInfo,
      MaterialToolbar toolbar) {
    // The local field count tells the runtime how many observable fields to track, and the shown
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelDispatchAddress = labelDispatchAddress;
    this.labelLogisticsAccount = labelLogisticsAccount;
    this.labelPhoneNumber = labelPhoneNumber;
    this.labelSettlementInfo = labelSettlementInfo;
    this.labelStoreEmail = labelStoreEmail;
    this.labelStoreLogo = labelStoreLogo;
    this.labelStoreName = labelStoreName;
    this.labelStoreStatus = labelStoreStatus;
    this.labelWhatsappNumber = labelWhatsappNumber;
    this.llSettlementInfo = llSettlementInfo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the parent overload with a null parent and no attachment, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent, layout_ attributes on the layout root are not resolved against any
    // container.
    return ViewDataBinding.<ActivityStoreSettingBinding>inflateInternal(inflater, R.layout.activity_store_setting, null, false, component);
  }

  @NonNull
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the choice of parent and attachment while supplying the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // The runtime attaches the root only when attachToParent is true.
    return ViewDataBinding.<ActivityStoreSettingBinding>inflateInternal(inflater, R.layout.activity_store_setting, parent, attachToParent, component);
  }

  public static ActivityStoreSettingBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, which must have been inflated from
    // activity_store_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreSettingBinding bind(@NonNull View view, Object component) {
    // The cast depends on the runtime returning the binding type registered for
    // R.layout.activity_store_setting.
    return (ActivityStoreSettingBinding)bind(component, view, R.layout.activity_store_setting);
  }
}
