/*
 * Abstract binding for the seller picture-select layout. It exposes a KiliMediaBox, three
 * TextViews and a divider View as non-null finals that a subclass sets once through the
 * constructor. Instances come from inflating layout_seller_picture_select through one of the
 * inflate overloads, or from bind on an already inflated view of that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent to the deprecated overloads that
 * accept one.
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

public abstract class LayoutSellerPictureSelectBinding extends ViewDataBinding {
  @NonNull
  public final KiliMediaBox mediaSelector;

  @NonNull
  public final TextView tvLabelMessage;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final View viewDivider;

  /**
   * Each argument is kept in the final field of the same name. The concrete subclass passes them
   * cast from the mapBindings slots.
   */
  protected LayoutSellerPictureSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KiliMediaBox mediaSelector, TextView tvLabelMessage,
      TextView tvLabelTitle, TextView tvRequire, View viewDivider) {
    // The shown subclass gives 0 local fields, so no observable is watched through the parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaSelector = mediaSelector;
    this.tvLabelMessage = tvLabelMessage;
    this.tvLabelTitle = tvLabelTitle;
    this.tvRequire = tvRequire;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutSellerPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view joins root. When it is false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<LayoutSellerPictureSelectBinding>inflateInternal(inflater, R.layout.layout_seller_picture_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSellerPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with a null parent, so the caller has to add the returned root to a
    // container.
    return ViewDataBinding.<LayoutSellerPictureSelectBinding>inflateInternal(inflater, R.layout.layout_seller_picture_select, null, false, component);
  }

  public static LayoutSellerPictureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSellerPictureSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against the layout_seller_picture_select id and casts the
    // result to this type.
    return (LayoutSellerPictureSelectBinding)bind(component, view, R.layout.layout_seller_picture_select);
  }
}
