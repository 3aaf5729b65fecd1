/*
 * Holds typed references to the views of the activity_product_filter layout. These are four
 * EditText fields and their row containers, three NiceSpinner dropdowns, a RadioGroup with three
 * radio buttons, and the reset and filter buttons. The inflate overloads build the tree from that
 * layout and the bind overloads wrap an existing one. Either way a concrete subclass receives the
 * views and hands them to the protected constructor, which fixes them in final fields.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.elrotia.seller.R;

import org.angmarch.views.NiceSpinner;

/**
 * Abstract so the slot mapping and the label text setting live in a subclass; this type only
 * declares the views and their types.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityProductFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btFilter;

  @NonNull
  public final AppCompatButton btReset;

  @NonNull
  public final EditText etListingId;

  @NonNull
  public final EditText etProductId;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etSkuId;

  @NonNull
  public final MaterialRadioButton rbDs;

  @NonNull
  public final MaterialRadioButton rbFbk;

  @NonNull
  public final MaterialRadioButton rbGs;

  /**
   * Holds rbFbk, rbDs and rbGs, so checking one of them through the group unchecks the others.
   */
  @NonNull
  public final RadioGroup rgShipping;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlListing;

  /**
   * Typed as LinearLayout, unlike the other rl fields, which are RelativeLayout, so it cannot be
   * handled together with them as RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlOpe;

  @NonNull
  public final RelativeLayout rlProductId;

  @NonNull
  public final RelativeLayout rlProductName;

  @NonNull
  public final RelativeLayout rlShipping;

  @NonNull
  public final RelativeLayout rlSku;

  @NonNull
  public final RelativeLayout rlStoreCategory;

  /**
   * All three spinners use the NiceSpinner class from the org.angmarch.views package, not the
   * platform Spinner.
   */
  @NonNull
  public final NiceSpinner spinnerBrand;

  @NonNull
  public final NiceSpinner spinnerCategory;

  @NonNull
  public final NiceSpinner spinnerStoreCategory;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvListingId;

  @NonNull
  public final TextView tvProductId;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSkuId;

  /**
   * Parameters follow the alphabetical field order. The subclass must pass views in this exact
   * order; for example, the four EditText arguments sit side by side and a shift among them would
   * compile and run with the wrong fields.
   */
  protected ActivityProductFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btFilter, AppCompatButton btReset, EditText etListingId,
      EditText etProductId, EditText etProductName, EditText etSkuId, MaterialRadioButton rbDs,
      MaterialRadioButton rbFbk, MaterialRadioButton rbGs, RadioGroup rgShipping,
      RelativeLayout rlBrand, RelativeLayout rlCategory, RelativeLayout rlListing,
      LinearLayout rlOpe, RelativeLayout rlProductId, RelativeLayout rlProductName,
      RelativeLayout rlShipping, RelativeLayout rlSku, RelativeLayout rlStoreCategory,
      NiceSpinner spinnerBrand, NiceSpinner spinnerCategory, NiceSpinner spinnerStoreCategory,
      MaterialToolbar toolbar, TextView tvListingId, TextView tvProductId, TextView tvProductName,
      TextView tvSkuId) {
    // The final fields can only be assigned after the base class has stored the component, root
    // and observed field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFilter = btFilter;
    this.btReset = btReset;
    this.etListingId = etListingId;
    this.etProductId = etProductId;
    this.etProductName = etProductName;
    this.etSkuId = etSkuId;
    this.rbDs = rbDs;
    this.rbFbk = rbFbk;
    this.rbGs = rbGs;
    this.rgShipping = rgShipping;
    this.rlBrand = rlBrand;
    this.rlCategory = rlCategory;
    this.rlListing = rlListing;
    this.rlOpe = rlOpe;
    this.rlProductId = rlProductId;
    this.rlProductName = rlProductName;
    this.rlShipping = rlShipping;
    this.rlSku = rlSku;
    this.rlStoreCategory = rlStoreCategory;
    this.spinnerBrand = spinnerBrand;
    this.spinnerCategory = spinnerCategory;
    this.spinnerStoreCategory = spinnerStoreCategory;
    this.toolbar = toolbar;
    this.tvListingId = tvListingId;
    this.tvProductId = tvProductId;
    this.tvProductName = tvProductName;
    this.tvSkuId = tvSkuId;
  }

  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default component from DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_product_filter and creates the binding for its root;
    // attachToParent decides whether the tree is added to parent.
    return ViewDataBinding.<ActivityProductFilterBinding>inflateInternal(inflater, R.layout.activity_product_filter, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the tree is returned unattached.
    return ViewDataBinding.<ActivityProductFilterBinding>inflateInternal(inflater, R.layout.activity_product_filter, null, false, component);
  }

  @NonNull
  public static ActivityProductFilterBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_product_filter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the cast narrows its result to
    // this type.
    return (ActivityProductFilterBinding)bind(component, view, R.layout.activity_product_filter);
  }
}
