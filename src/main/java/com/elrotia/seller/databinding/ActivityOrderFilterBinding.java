/*
 * Holds direct references to the seventeen views of the activity_order_filter layout: two buttons,
 * six text inputs, a toolbar and eight text labels. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each factory ends in the data
 * binding library, which creates the concrete binding and hands the views to the protected
 * constructor. Callers then reach views through the final fields instead of looking them up by id,
 * and no field can change after construction.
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

import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_order_filter.
 */
public abstract class ActivityOrderFilterBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, and the constructor takes its view
   * parameters in that same order; the subclass relies on this when it passes views by position.
   */
  @NonNull
  public final Button btFilter;

  @NonNull
  public final Button btReset;

  @NonNull
  public final EditText etBillNumber;

  @NonNull
  public final EditText etBuyerId;

  @NonNull
  public final EditText etListingId;

  @NonNull
  public final EditText etOrderNumber;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etSkuId;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDs;

  @NonNull
  public final TextView tvFbk;

  @NonNull
  public final TextView tvGs;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPayDelivery;

  @NonNull
  public final TextView tvPayFully;

  @NonNull
  public final TextView tvPayPartial;

  @NonNull
  public final TextView tvUnpaid;

  protected ActivityOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFilter, Button btReset, EditText etBillNumber, EditText etBuyerId,
      EditText etListingId, EditText etOrderNumber, EditText etProductName, EditText etSkuId,
      MaterialToolbar toolbar, TextView tvDs, TextView tvFbk, TextView tvGs, TextView tvPaid,
      TextView tvPayDelivery, TextView tvPayFully, TextView tvPayPartial, TextView tvUnpaid) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFilter = btFilter;
    this.btReset = btReset;
    this.etBillNumber = etBillNumber;
    this.etBuyerId = etBuyerId;
    this.etListingId = etListingId;
    this.etOrderNumber = etOrderNumber;
    this.etProductName = etProductName;
    this.etSkuId = etSkuId;
    this.toolbar = toolbar;
    this.tvDs = tvDs;
    this.tvFbk = tvFbk;
    this.tvGs = tvGs;
    this.tvPaid = tvPaid;
    this.tvPayDelivery = tvPayDelivery;
    this.tvPayFully = tvPayFully;
    this.tvPayPartial = tvPayPartial;
    this.tvUnpaid = tvUnpaid;
  }

  /**
   * Inflates the layout, attaching the result to root only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // its root view; with a null root there is no parent to attach to, whatever attachToRoot says.
    return ViewDataBinding.<ActivityOrderFilterBinding>inflateInternal(inflater, R.layout.activity_order_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree comes back detached and without parent layout
    // parameters, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityOrderFilterBinding>inflateInternal(inflater, R.layout.activity_order_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_order_filter rather than inflating a new one,
   * using the default component.
   */
  public static ActivityOrderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for view against this layout id, and the cast
    // assumes the library maps that id to a subclass of this type.
    return (ActivityOrderFilterBinding)bind(component, view, R.layout.activity_order_filter);
  }
}
