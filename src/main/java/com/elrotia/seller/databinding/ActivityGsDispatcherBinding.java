/*
 * Declares the typed fields for the activity_gs_dispatcher layout, twenty views in all, including
 * the project's SellerToggleView, SellerLabelView and SellerSpinnerView widgets alongside buttons,
 * an edit text, image views, containers and a RecyclerView. ActivityGsDispatcherBindingImpl in
 * this document is the concrete subclass: it walks the inflated tree, collects the views into an
 * array and calls the protected constructor here with each one cast to its field type. The static
 * inflate methods create that tree from the layout resource, and bind wraps a tree that already
 * exists; the overloads without a component fetch DataBindingUtil's default and forward to the
 * ones that take it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerLabelView;
import com.elrotia.widgets.common.SellerSpinnerView;
import com.elrotia.widgets.common.SellerToggleView;

public abstract class ActivityGsDispatcherBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null, and ActivityGsDispatcherBindingImpl fills each from
   * a fixed slot of its bindings array, for example btBack from slot 15 and btConfirm from slot
   * 16.
   */
  @NonNull
  public final AppCompatButton btBack;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final MaterialButton btUpdateWaybill;

  @NonNull
  public final ConstraintLayout clChangeWaybill;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etNewWaybill;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBackEdit;

  @NonNull
  public final LinearLayout llAddNotice;

  /**
   * lvConsolidationService and lvPackService share the SellerToggleView type, and lvFirstMethod
   * and lvLogisticMethod share SellerSpinnerView, so swapping two of them in the constructor call
   * would still compile but bind the wrong views.
   */
  @NonNull
  public final SellerToggleView lvConsolidationService;

  @NonNull
  public final SellerLabelView lvDropStation;

  @NonNull
  public final SellerSpinnerView lvFirstMethod;

  @NonNull
  public final SellerSpinnerView lvLogisticMethod;

  @NonNull
  public final SellerToggleView lvPackService;

  @NonNull
  public final ConstraintLayout rg;

  @NonNull
  public final LinearLayout rlOpe;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvWaybillNo;

  /**
   * Parameters are assigned by position; ActivityGsDispatcherBindingImpl passes zero as the local
   * field count and the views in this exact order, so adding or reordering a view means changing
   * both this signature and that call.
   */
  protected ActivityGsDispatcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btBack, AppCompatButton btConfirm, MaterialButton btUpdateWaybill,
      ConstraintLayout clChangeWaybill, ConstraintLayout clTop, EditText etNewWaybill,
      ImageView ivAdd, ImageView ivBackEdit, LinearLayout llAddNotice,
      SellerToggleView lvConsolidationService, SellerLabelView lvDropStation,
      SellerSpinnerView lvFirstMethod, SellerSpinnerView lvLogisticMethod,
      SellerToggleView lvPackService, ConstraintLayout rg, LinearLayout rlOpe, RecyclerView rv,
      MaterialToolbar toolbar, TextView tvAdd, TextView tvWaybillNo) {
    // ViewDataBinding keeps the component and root and sizes its listener slots for observed
    // fields from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btConfirm = btConfirm;
    this.btUpdateWaybill = btUpdateWaybill;
    this.clChangeWaybill = clChangeWaybill;
    this.clTop = clTop;
    this.etNewWaybill = etNewWaybill;
    this.ivAdd = ivAdd;
    this.ivBackEdit = ivBackEdit;
    this.llAddNotice = llAddNotice;
    this.lvConsolidationService = lvConsolidationService;
    this.lvDropStation = lvDropStation;
    this.lvFirstMethod = lvFirstMethod;
    this.lvLogisticMethod = lvLogisticMethod;
    this.lvPackService = lvPackService;
    this.rg = rg;
    this.rlOpe = rlOpe;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvWaybillNo = tvWaybillNo;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static ActivityGsDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_gs_dispatcher through DataBindingUtil, which builds
   * the matching binding for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityGsDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGsDispatcherBinding>inflateInternal(inflater, R.layout.activity_gs_dispatcher, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is returned detached and the top view's layout_ attributes are
   * not resolved against any parent.
   */
  @NonNull
  public static ActivityGsDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGsDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGsDispatcherBinding>inflateInternal(inflater, R.layout.activity_gs_dispatcher, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_gs_dispatcher, using the default component.
   */
  public static ActivityGsDispatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGsDispatcherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base binding type.
    return (ActivityGsDispatcherBinding)bind(component, view, R.layout.activity_gs_dispatcher);
  }
}
