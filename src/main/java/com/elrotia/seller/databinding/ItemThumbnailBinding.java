/*
 * Keeps typed references to the five views of the item_thumbnail layout: two ImageViews, two
 * TextViews and a divider. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_thumbnail, and both bind overloads end in the library's bind with the same id, so
 * this class only routes calls and casts the result. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), which keeps callers off the deprecated component
 * variants.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final View viewDivider;

  /**
   * ivDelete and ivGoods share a type, as do tvCover and tvLabelTitle, so swapping either pair
   * compiles but stores the wrong views.
   */
  protected ItemThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivGoods, TextView tvCover, TextView tvLabelTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivGoods = ivGoods;
    this.tvCover = tvCover;
    this.tvLabelTitle = tvLabelTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ItemThumbnailBinding>inflateInternal(inflater, R.layout.item_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching, so the view starts without
    // a parent.
    return ViewDataBinding.<ItemThumbnailBinding>inflateInternal(inflater, R.layout.item_thumbnail, null, false, component);
  }

  public static ItemThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view that was not inflated from item_thumbnail makes this cast fail.
    return (ItemThumbnailBinding)bind(component, view, R.layout.item_thumbnail);
  }
}
