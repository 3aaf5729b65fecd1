/*
 * Exposes the thirteen views of item_product_active as final fields: three buttons, four image
 * views and six text views. It also provides static inflate and bind helpers for that layout. Each
 * overload without a component looks up DataBindingUtil's default component and forwards to the
 * variant that calls inflateInternal or bind with R.layout.item_product_active.
 * ItemProductActiveBindingImpl supplies the views through the protected constructor, in the order
 * of the parameters.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.item_product_active.
 */
public abstract class ItemProductActiveBinding extends ViewDataBinding {
  @NonNull
  public final Button btFullEdit;

  @NonNull
  public final Button btQuickEdit;

  @NonNull
  public final Button btShare;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvListing;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSkus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are grouped by type (buttons, then image views, then text views) and
   * alphabetical within each group. Callers must pass the views in exactly this order, because
   * each is stored in the field of the same name.
   */
  protected ItemProductActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFullEdit, Button btQuickEdit, Button btShare, ImageView ivCopy, ImageView ivGoods,
      ImageView ivMore, ImageView ivQuestion, TextView tvCreate, TextView tvListing,
      TextView tvPrice, TextView tvScore, TextView tvSkus, TextView tvTitle) {
    // The local field count is given to ViewDataBinding first; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFullEdit = btFullEdit;
    this.btQuickEdit = btQuickEdit;
    this.btShare = btShare;
    this.ivCopy = ivCopy;
    this.ivGoods = ivGoods;
    this.ivMore = ivMore;
    this.ivQuestion = ivQuestion;
    this.tvCreate = tvCreate;
    this.tvListing = tvListing;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvSkus = tvSkus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProductActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns its binding as this type.
    return ViewDataBinding.<ItemProductActiveBinding>inflateInternal(inflater, R.layout.item_product_active, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form fetches the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a view with no parent and no container layout parameters.
    return ViewDataBinding.<ItemProductActiveBinding>inflateInternal(inflater, R.layout.item_product_active, null, false, component);
  }

  public static ItemProductActiveBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload that resolves the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from item_product_active.
    return (ItemProductActiveBinding)bind(component, view, R.layout.item_product_active);
  }
}
