/*
 * Declares the views of the seller-center message screen layout as public final fields, and offers
 * static factories that either inflate msg_fragment_seller_center or bind to a view already
 * inflated from it. Each non-deprecated factory forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins call the base class's inflateInternal or bind
 * with the layout id, which creates the concrete binding and fills these fields through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.seller.R;

public abstract class MsgFragmentSellerCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final LinearLayout llRootPage;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected MsgFragmentSellerCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStoreLogo, LinearLayout llRootPage, RecyclerView rvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreLogo = ivStoreLogo;
    this.llRootPage = llRootPage;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MsgFragmentSellerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still uses the parent's layout parameters for the
    // inflated root without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgFragmentSellerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgFragmentSellerCenterBinding>inflateInternal(inflater, R.layout.msg_fragment_seller_center, root, attachToRoot, component);
  }

  @NonNull
  public static MsgFragmentSellerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgFragmentSellerCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout root's layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<MsgFragmentSellerCenterBinding>inflateInternal(inflater, R.layout.msg_fragment_seller_center, null, false, component);
  }

  @NonNull
  public static MsgFragmentSellerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgFragmentSellerCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (MsgFragmentSellerCenterBinding)bind(component, view, R.layout.msg_fragment_seller_center);
  }
}
