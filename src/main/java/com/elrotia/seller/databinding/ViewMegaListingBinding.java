/*
 * Declares the typed view fields for the data-bound view_mega_listing layout: an image, a
 * LinearLayout container and two text views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_mega_listing. The binding component
 * used there decides which concrete subclass comes back. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads.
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

public abstract class ViewMegaListingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActiveImage;

  @NonNull
  public final LinearLayout llSkuContainer;

  @NonNull
  public final TextView tvActiveListing;

  @NonNull
  public final TextView tvActiveTitle;

  /**
   * A concrete subclass calls this with views it has already found; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ViewMegaListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActiveImage, LinearLayout llSkuContainer, TextView tvActiveListing,
      TextView tvActiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActiveImage = ivActiveImage;
    this.llSkuContainer = llSkuContainer;
    this.tvActiveListing = tvActiveListing;
    this.tvActiveTitle = tvActiveTitle;
  }

  @NonNull
  public static ViewMegaListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this result matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewMegaListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot true the view is added to root, otherwise
    // root only supplies LayoutParams, and a null root supplies none.
    return ViewDataBinding.<ViewMegaListingBinding>inflateInternal(inflater, R.layout.view_mega_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMegaListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewMegaListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with no parent and no attaching.
    return ViewDataBinding.<ViewMegaListingBinding>inflateInternal(inflater, R.layout.view_mega_listing, null, false, component);
  }

  public static ViewMegaListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewMegaListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here, not the view, picks the binding class, so the view must come from
    // view_mega_listing.
    return (ViewMegaListingBinding)bind(component, view, R.layout.view_mega_listing);
  }
}
