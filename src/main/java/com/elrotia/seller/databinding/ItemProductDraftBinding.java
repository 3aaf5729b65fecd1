/*
 * Holds references to the item_product_draft views: two buttons, a copy image and three text
 * views. Static factories inflate the layout or wrap an existing view. Every factory goes through
 * the data binding library, which creates the concrete subclass and passes the views to the
 * protected constructor in a fixed order. The non-deprecated overloads supply DataBindingUtil's
 * default component.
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
 * Binding for R.layout.item_product_draft.
 */
public abstract class ItemProductDraftBinding extends ViewDataBinding {
  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button btRemove;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvListing;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are matched by position, so this parameter order must line up with the subclass's super
   * call.
   */
  protected ItemProductDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btEdit, Button btRemove, ImageView ivCopy, TextView tvCreate, TextView tvListing,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.btRemove = btRemove;
    this.ivCopy = ivCopy;
    this.tvCreate = tvCreate;
    this.tvListing = tvListing;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the row is added to
   * it.
   */
  @NonNull
  public static ItemProductDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_product_draft and returns the binding that the library
    // associates with that layout.
    return ViewDataBinding.<ItemProductDraftBinding>inflateInternal(inflater, R.layout.item_product_draft, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no parent layout parameters reach the root.
   */
  @NonNull
  public static ItemProductDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductDraftBinding>inflateInternal(inflater, R.layout.item_product_draft, null, false, component);
  }

  public static ItemProductDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDraftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductDraftBinding)bind(component, view, R.layout.item_product_draft);
  }
}
