/*
 * Declares typed handles for the views of the activity_set_price layout, including two price
 * EditTexts, a country-code label, a list and batch controls. Static inflate and bind methods
 * build the concrete binding for this layout id. Component-less overloads fill in
 * DataBindingUtil's default component. Views come in once through the protected constructor and
 * stay fixed in final fields afterwards.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_set_price.
 */
public abstract class ActivitySetPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSaveBatch;

  @NonNull
  public final ConstraintLayout clBatch;

  @NonNull
  public final EditText etMarketPrice;

  @NonNull
  public final EditText etSalePrice;

  @NonNull
  public final ImageView ivBackBatch;

  @NonNull
  public final LinearLayout llOpe;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * A subclass must pass the views in this order, with etMarketPrice before etSalePrice. Both are
   * EditText, so a swapped argument would not be caught by the compiler.
   */
  protected ActivitySetPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, Button btSaveBatch, ConstraintLayout clBatch, EditText etMarketPrice,
      EditText etSalePrice, ImageView ivBackBatch, LinearLayout llOpe, RecyclerView rv,
      MaterialToolbar toolbar, TextView tvBatch, TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btSaveBatch = btSaveBatch;
    this.clBatch = clBatch;
    this.etMarketPrice = etMarketPrice;
    this.etSalePrice = etSalePrice;
    this.ivBackBatch = ivBackBatch;
    this.llOpe = llOpe;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvBatch = tvBatch;
    this.tvCountryCode = tvCountryCode;
  }

  @NonNull
  public static ActivitySetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, a non-null root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding attached to the new tree.
    return ViewDataBinding.<ActivitySetPriceBinding>inflateInternal(inflater, R.layout.activity_set_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, suited to a content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPriceBinding>inflateInternal(inflater, R.layout.activity_set_price, null, false, component);
  }

  public static ActivitySetPriceBinding bind(@NonNull View view) {
    // Attaches the default component to an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout's id, then casts the result to this binding type.
    return (ActivitySetPriceBinding)bind(component, view, R.layout.activity_set_price);
  }
}
