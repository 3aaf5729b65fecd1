/*
 * Declares the abstract data-binding holder for the filter_drawer layout: eighteen view fields
 * filled through the protected constructor, plus static inflate and bind entry points. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one. Those overloads pass R.layout.filter_drawer to
 * ViewDataBinding, so the library builds the concrete subclass. No binding variables are declared
 * here, so callers read and configure the views directly.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;
import com.elrotia.seller.views.active.FlashFilterView;
import com.elrotia.widgets.flow.FlowLayout;

public abstract class FilterDrawerBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final FlashFilterView ds;

  @NonNull
  public final EditText etListingId;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etSkuId;

  @NonNull
  public final TextView expired;

  @NonNull
  public final FlashFilterView fbk;

  @NonNull
  public final FlowLayout flowCategoryLayout;

  @NonNull
  public final FlowLayout flowInventory;

  @NonNull
  public final FlowLayout flowStatus;

  @NonNull
  public final FlashFilterView gs;

  @NonNull
  public final TextView inProgress;

  @NonNull
  public final TextView notApproved;

  @NonNull
  public final TextView pendingApproval;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvTitleInvetory;

  @NonNull
  public final TextView upcoming;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks;
   * the subclass passes 0. The remaining arguments are assigned by position, so callers must keep
   * this exact order.
   */
  protected FilterDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, FlashFilterView ds, EditText etListingId, EditText etProductName,
      EditText etSkuId, TextView expired, FlashFilterView fbk, FlowLayout flowCategoryLayout,
      FlowLayout flowInventory, FlowLayout flowStatus, FlashFilterView gs, TextView inProgress,
      TextView notApproved, TextView pendingApproval, Button resetButton, TextView tvInventory,
      TextView tvTitleInvetory, TextView upcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.ds = ds;
    this.etListingId = etListingId;
    this.etProductName = etProductName;
    this.etSkuId = etSkuId;
    this.expired = expired;
    this.fbk = fbk;
    this.flowCategoryLayout = flowCategoryLayout;
    this.flowInventory = flowInventory;
    this.flowStatus = flowStatus;
    this.gs = gs;
    this.inProgress = inProgress;
    this.notApproved = notApproved;
    this.pendingApproval = pendingApproval;
    this.resetButton = resetButton;
    this.tvInventory = tvInventory;
    this.tvTitleInvetory = tvTitleInvetory;
    this.upcoming = upcoming;
  }

  @NonNull
  public static FilterDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, possibly null,
    // and it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.filter_drawer into root, attaching only if attachToRoot is
    // true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<FilterDrawerBinding>inflateInternal(inflater, R.layout.filter_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach leave the inflated tree detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FilterDrawerBinding>inflateInternal(inflater, R.layout.filter_drawer, null, false, component);
  }

  public static FilterDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class for the layout id and binds it to view. The
    // cast assumes view was inflated from filter_drawer.
    return (FilterDrawerBinding)bind(component, view, R.layout.filter_drawer);
  }
}
