/*
 * Gives typed access to eight views of the seller label layout and creates instances by inflating
 * or binding that layout through the data binding runtime. Every inflate and bind overload ends in
 * ViewDataBinding with the layout id R.layout.layout_common_seller_label. The runtime, not this
 * class, picks the concrete subclass that comes back. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.elrotia.widgets.databinding;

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

import com.elrotia.widgets.R;

public abstract class LayoutCommonSellerLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabelMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvLabelGrayDesc;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewRedDot;

  /**
   * Only subclasses call this, handing in views they have already located. The fields are final,
   * so each view reference stays fixed for the life of the binding.
   */
  protected LayoutCommonSellerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabelMore, ImageView ivPic, LinearLayout llContainer, TextView tvLabelGrayDesc,
      TextView tvLabelTitle, TextView tvRequire, View viewDivider, View viewRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelMore = ivLabelMore;
    this.ivPic = ivPic;
    this.llContainer = llContainer;
    this.tvLabelGrayDesc = tvLabelGrayDesc;
    this.tvLabelTitle = tvLabelTitle;
    this.tvRequire = tvRequire;
    this.viewDivider = viewDivider;
    this.viewRedDot = viewRedDot;
  }

  @NonNull
  public static LayoutCommonSellerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot false, root only supplies layout
    // params and the caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonSellerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCommonSellerLabelBinding)ViewDataBinding.<LayoutCommonSellerLabelBinding>inflateInternal(inflater, R.layout.layout_common_seller_label, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonSellerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonSellerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return (LayoutCommonSellerLabelBinding)ViewDataBinding.<LayoutCommonSellerLabelBinding>inflateInternal(inflater, R.layout.layout_common_seller_label, null, false, component);
  }

  public static LayoutCommonSellerLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonSellerLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast relies on the runtime returning the
    // binding registered for this layout id.
    return (LayoutCommonSellerLabelBinding)bind(component, view, R.layout.layout_common_seller_label);
  }
}
