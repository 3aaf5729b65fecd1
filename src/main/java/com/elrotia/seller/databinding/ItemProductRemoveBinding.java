/*
 * Exposes ten views of the item_product_remove layout, rooted at a LinearLayout, and offers static
 * ways to inflate that layout or bind an existing tree of it. Every inflate overload reaches
 * inflateInternal with R.layout.item_product_remove, and bind passes the same layout id to the
 * library bind. Omitted components become DataBindingUtil.getDefaultComponent().
 * ItemProductRemoveBindingImpl provides the views and writes the three hint labels.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

/**
 * Created only through inflate or bind, which hand back a concrete subclass for this layout.
 */
public abstract class ItemProductRemoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Root of the tree, a LinearLayout here rather than the ConstraintLayout of the other product
   * item bindings; filled from slot 0.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateHint;

  @NonNull
  public final TextView tvListing;

  @NonNull
  public final TextView tvListingHint;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvRemoveHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must come in exactly this order. Seven are TextView, so a misplaced pair among them
   * compiles but binds the wrong view.
   */
  protected ItemProductRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy, ImageView ivGoods, LinearLayout llContent, TextView tvCreate,
      TextView tvCreateHint, TextView tvListing, TextView tvListingHint, TextView tvRemove,
      TextView tvRemoveHint, TextView tvTitle) {
    // ItemProductRemoveBindingImpl passes 0, so no observable local fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivGoods = ivGoods;
    this.llContent = llContent;
    this.tvCreate = tvCreate;
    this.tvCreateHint = tvCreateHint;
    this.tvListing = tvListing;
    this.tvListingHint = tvListingHint;
    this.tvRemove = tvRemove;
    this.tvRemoveHint = tvRemoveHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProductRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned detached, and root, which may be null, only
    // shapes its layout parameters.
    return ViewDataBinding.<ItemProductRemoveBinding>inflateInternal(inflater, R.layout.item_product_remove, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view lacks container layout parameters until it is
    // added to one.
    return ViewDataBinding.<ItemProductRemoveBinding>inflateInternal(inflater, R.layout.item_product_remove, null, false, component);
  }

  public static ItemProductRemoveBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from item_product_remove; the result is cast
    // to this type.
    return (ItemProductRemoveBinding)bind(component, view, R.layout.item_product_remove);
  }
}
