/*
 * Holds a close icon and a ViewPager2 from the activity_multi_media_preview layout and offers
 * static inflate and bind entry points. Each entry point resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using the default
 * component when none is given.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrotia.seller.R;

/**
 * Declared abstract, so instances come only from the static methods below, which return a concrete
 * subclass for the layout.
 */
public abstract class ActivityMultiMediaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the close icon and pager that a subclass found in the inflated tree. The local field
   * count passes straight through to ViewDataBinding.
   */
  protected ActivityMultiMediaPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.pager = pager;
  }

  @NonNull
  public static ActivityMultiMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiMediaPreviewBinding>inflateInternal(inflater, R.layout.activity_multi_media_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiMediaPreviewBinding>inflateInternal(inflater, R.layout.activity_multi_media_preview, null, false, component);
  }

  /**
   * Attaches to an already inflated preview layout using the default component.
   */
  @NonNull
  public static ActivityMultiMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiMediaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultiMediaPreviewBinding)bind(component, view, R.layout.activity_multi_media_preview);
  }
}
