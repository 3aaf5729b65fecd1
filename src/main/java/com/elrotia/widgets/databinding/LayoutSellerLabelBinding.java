/*
 * Abstract binding for the seller label layout, holding non-null final references to an ImageView,
 * four TextViews and a divider View. A subclass fills them once in the constructor. Instances come
 * from inflating layout_seller_label through one of the four inflate overloads, or from bind on a
 * view already inflated from that layout. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and forward it to the deprecated versions that take one.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

public abstract class LayoutSellerLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabelMore;

  @NonNull
  public final TextView tvLabelGrayDesc;

  @NonNull
  public final TextView tvLabelMessage;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final View viewDivider;

  /**
   * Copies each passed view into its final field. The concrete subclass supplies them cast from
   * the mapBindings slots.
   */
  protected LayoutSellerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabelMore, TextView tvLabelGrayDesc, TextView tvLabelMessage, TextView tvLabelTitle,
      TextView tvRequire, View viewDivider) {
    // The shown subclass passes 0 here, so the parent tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelMore = ivLabelMore;
    this.tvLabelGrayDesc = tvLabelGrayDesc;
    this.tvLabelMessage = tvLabelMessage;
    this.tvLabelTitle = tvLabelTitle;
    this.tvRequire = tvRequire;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutSellerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated hierarchy is added to root. If it is false, a non-null
    // root is used only for layout params.
    return ViewDataBinding.<LayoutSellerLabelBinding>inflateInternal(inflater, R.layout.layout_seller_label, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSellerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so placing the returned root is left to the
    // caller.
    return ViewDataBinding.<LayoutSellerLabelBinding>inflateInternal(inflater, R.layout.layout_seller_label, null, false, component);
  }

  public static LayoutSellerLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSellerLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_seller_label and casts the result to this type.
    return (LayoutSellerLabelBinding)bind(component, view, R.layout.layout_seller_label);
  }
}
