/*
 * Abstract binding for the vertical seller picture-select layout, holding only a KiliMediaBox and
 * a title TextView as non-null finals that a subclass sets once. Instances come from inflating
 * layout_seller_picture_select_vertical through one of the inflate overloads, or from bind on a
 * view already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and forward it to the deprecated overloads that take one.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.elrotia.widgets.imagebox.KiliMediaBox;

public abstract class LayoutSellerPictureSelectVerticalBinding extends ViewDataBinding {
  @NonNull
  public final KiliMediaBox mediaSelector;

  @NonNull
  public final TextView tvLabelTitle;

  /**
   * Stores both views in their final fields. The concrete subclass passes them cast from slots 0
   * and 1.
   */
  protected LayoutSellerPictureSelectVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KiliMediaBox mediaSelector, TextView tvLabelTitle) {
    // The shown subclass passes 0, so the parent registers no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaSelector = mediaSelector;
    this.tvLabelTitle = tvLabelTitle;
  }

  @NonNull
  public static LayoutSellerPictureSelectVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerPictureSelectVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. attachToRoot false uses a non-null root
    // only for layout params.
    return ViewDataBinding.<LayoutSellerPictureSelectVerticalBinding>inflateInternal(inflater, R.layout.layout_seller_picture_select_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSellerPictureSelectVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerPictureSelectVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller has to place the returned root view.
    return ViewDataBinding.<LayoutSellerPictureSelectVerticalBinding>inflateInternal(inflater, R.layout.layout_seller_picture_select_vertical, null, false, component);
  }

  public static LayoutSellerPictureSelectVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSellerPictureSelectVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against the layout_seller_picture_select_vertical id and casts the
    // result to this type.
    return (LayoutSellerPictureSelectVerticalBinding)bind(component, view, R.layout.layout_seller_picture_select_vertical);
  }
}
