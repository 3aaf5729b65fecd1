/*
 * Declares typed fields for the ten views of the activity_gs_waybill layout, among them a
 * SellerSpinnerView, a SellerHoriInputView, a RecyclerView and the bottom buttons.
 * ActivityGsWaybillBindingImpl in this document is the concrete subclass: it gathers the views
 * from the inflated tree and passes them into the protected constructor here, which stores each in
 * a final field. The inflate overloads build a new tree from R.layout.activity_gs_waybill and bind
 * wraps an existing one; the overloads without a component fetch DataBindingUtil's default and
 * forward.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerHoriInputView;
import com.elrotia.widgets.common.SellerSpinnerView;

public abstract class ActivityGsWaybillBinding extends ViewDataBinding {
  /**
   * Fields are final and non-null; ActivityGsWaybillBindingImpl fills them from fixed array slots,
   * for example btBack from slot 9 and lvWaybill from slot 5.
   */
  @NonNull
  public final AppCompatButton btBack;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final SellerSpinnerView lvCounrierCompany;

  @NonNull
  public final SellerHoriInputView lvWaybill;

  @NonNull
  public final ConstraintLayout rg;

  @NonNull
  public final LinearLayout rlOpe;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * tvPackProcuct and tvWaybillInfo are both TextViews, so swapping them in the constructor call
   * would compile but point each field at the other view.
   */
  @NonNull
  public final TextView tvPackProcuct;

  @NonNull
  public final TextView tvWaybillInfo;

  /**
   * Views are assigned by position, so the argument order in ActivityGsWaybillBindingImpl must
   * match this signature exactly.
   */
  protected ActivityGsWaybillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btBack, AppCompatButton btConfirm, SellerSpinnerView lvCounrierCompany,
      SellerHoriInputView lvWaybill, ConstraintLayout rg, LinearLayout rlOpe, RecyclerView rv,
      MaterialToolbar toolbar, TextView tvPackProcuct, TextView tvWaybillInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btConfirm = btConfirm;
    this.lvCounrierCompany = lvCounrierCompany;
    this.lvWaybill = lvWaybill;
    this.rg = rg;
    this.rlOpe = rlOpe;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvPackProcuct = tvPackProcuct;
    this.tvWaybillInfo = tvWaybillInfo;
  }

  /**
   * attachToRoot true adds the tree to root; false only uses root for the top view's layout
   * parameters.
   */
  @NonNull
  public static ActivityGsWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGsWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGsWaybillBinding>inflateInternal(inflater, R.layout.activity_gs_waybill, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree is returned detached and the top view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityGsWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGsWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGsWaybillBinding>inflateInternal(inflater, R.layout.activity_gs_waybill, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_gs_waybill, using the default component.
   */
  public static ActivityGsWaybillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGsWaybillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base type returned by ViewDataBinding's bind into this binding type.
    return (ActivityGsWaybillBinding)bind(component, view, R.layout.activity_gs_waybill);
  }
}
