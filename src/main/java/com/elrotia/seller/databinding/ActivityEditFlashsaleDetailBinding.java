/*
 * Holds final references to the 23 views of the activity_edit_flashsale_detail layout. These
 * include a toolbar, a RecyclerView header, a goods image with title, id and price texts, three
 * spinners, two pairs of radio buttons, two edit fields, two containers and two buttons. Instances
 * come only from the static inflate and bind methods, which pass the layout id to the data binding
 * library. The library builds the concrete subclass, which finds the views and hands them to the
 * protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_edit_flashsale_detail.
 */
public abstract class ActivityEditFlashsaleDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextView dpTimeRange;

  @NonNull
  public final EditText etInventory;

  @NonNull
  public final EditText etReduce;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llLogistic;

  @NonNull
  public final LinearLayout llSkuItemList;

  /**
   * The two inventory radio buttons, like the two voucher buttons below, are separate fields;
   * nothing in this class groups them, so any mutual exclusion comes from the layout.
   */
  @NonNull
  public final RadioButton rbInventoryFbk;

  @NonNull
  public final RadioButton rbInventoryOther;

  @NonNull
  public final RadioButton rbVoucherNo;

  @NonNull
  public final RadioButton rbVoucherYes;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final Spinner spinnerChangCi;

  @NonNull
  public final Spinner spinnerLimitType;

  @NonNull
  public final Spinner spinnerPriceMode;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvGoodsId;

  @NonNull
  public final TextView tvGoodsPriceRange;

  @NonNull
  public final TextView tvGoodsPriceRangeHint;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvReduce;

  /**
   * Parameters are ordered by field name, so the subclass must pass views in this order rather
   * than in layout order. Adding or renaming a view in the layout changes this signature and the
   * subclass's call together.
   */
  protected ActivityEditFlashsaleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, Button btSubmit, TextView dpTimeRange,
      EditText etInventory, EditText etReduce, ImageView ivGoodsImage, LinearLayout llLogistic,
      LinearLayout llSkuItemList, RadioButton rbInventoryFbk, RadioButton rbInventoryOther,
      RadioButton rbVoucherNo, RadioButton rbVoucherYes, RecyclerView rvHeader,
      Spinner spinnerChangCi, Spinner spinnerLimitType, Spinner spinnerPriceMode,
      MaterialToolbar toolbar, TextView tvGoodsId, TextView tvGoodsPriceRange,
      TextView tvGoodsPriceRangeHint, TextView tvGoodsTitle, TextView tvPercent,
      TextView tvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btSubmit = btSubmit;
    this.dpTimeRange = dpTimeRange;
    this.etInventory = etInventory;
    this.etReduce = etReduce;
    this.ivGoodsImage = ivGoodsImage;
    this.llLogistic = llLogistic;
    this.llSkuItemList = llSkuItemList;
    this.rbInventoryFbk = rbInventoryFbk;
    this.rbInventoryOther = rbInventoryOther;
    this.rbVoucherNo = rbVoucherNo;
    this.rbVoucherYes = rbVoucherYes;
    this.rvHeader = rvHeader;
    this.spinnerChangCi = spinnerChangCi;
    this.spinnerLimitType = spinnerLimitType;
    this.spinnerPriceMode = spinnerPriceMode;
    this.toolbar = toolbar;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsPriceRange = tvGoodsPriceRange;
    this.tvGoodsPriceRangeHint = tvGoodsPriceRangeHint;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPercent = tvPercent;
    this.tvReduce = tvReduce;
  }

  @NonNull
  public static ActivityEditFlashsaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload below lets a caller
    // supply one per call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFlashsaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding the library creates for this layout id.
    return ViewDataBinding.<ActivityEditFlashsaleDetailBinding>inflateInternal(inflater, R.layout.activity_edit_flashsale_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditFlashsaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFlashsaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and must be attached by the
    // caller.
    return ViewDataBinding.<ActivityEditFlashsaleDetailBinding>inflateInternal(inflater, R.layout.activity_edit_flashsale_detail, null, false, component);
  }

  public static ActivityEditFlashsaleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditFlashsaleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist, for example after setContentView with this layout; the cast
    // expects the library to map this layout id to this type.
    return (ActivityEditFlashsaleDetailBinding)bind(component, view, R.layout.activity_edit_flashsale_detail);
  }
}
