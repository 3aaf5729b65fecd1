/*
 * Typed holder for the store-selection screen, exposing a tab pager layout and a toolbar as final
 * fields. Every static factory ends in inflateInternal or bind with activity_select_store. The
 * overloads without a component argument pass the default binding component and forward to the
 * deprecated ones. The fields are fixed at construction and never reassigned.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;
import com.elrotia.widgets.tablayout.tabviewpager.TabViewPageScrollLayout;

public abstract class ActivitySelectStoreBinding extends ViewDataBinding {
  @NonNull
  public final TabViewPageScrollLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A concrete subclass supplies the views it found in the tree; _localFieldCount is the number of
   * observable fields it watches.
   */
  protected ActivitySelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabViewPageScrollLayout tabLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through; root may be null, in which case attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, null, false, component);
  }

  @NonNull
  public static ActivitySelectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_select_store; the result is cast to this binding type.
    return (ActivitySelectStoreBinding)bind(component, view, R.layout.activity_select_store);
  }
}
