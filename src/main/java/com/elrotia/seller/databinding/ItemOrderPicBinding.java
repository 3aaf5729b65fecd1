/*
 * Gives typed access to the two views of the order picture item layout, an ImageView and a
 * LinearLayout, and offers static factories for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_order_pic, using DataBindingUtil's default
 * component when none is passed, and bind wraps a view already inflated from that layout.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemOrderPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Both views are stored as given; a subclass supplies them after it locates them in the inflated
   * tree.
   */
  protected ItemOrderPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.llContent = llContent;
  }

  @NonNull
  public static ItemOrderPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, and the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPicBinding>inflateInternal(inflater, R.layout.item_order_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the returned root view into a container.
    return ViewDataBinding.<ItemOrderPicBinding>inflateInternal(inflater, R.layout.item_order_pic, null, false, component);
  }

  public static ItemOrderPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind.
    return (ItemOrderPicBinding)bind(component, view, R.layout.item_order_pic);
  }
}
