/*
 * Gives typed access to the two views of the activity_business_insights layout, a tab-and-pager
 * layout and a toolbar, through the data-binding base class. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which hand this
 * layout id to ViewDataBinding.inflateInternal. The bind methods wrap a view that was already
 * inflated from the same layout.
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
import com.elrotia.widgets.tablayout.tabviewpager.TabViewUnderLinePageScrollLayout;

public abstract class ActivityBusinessInsightsBinding extends ViewDataBinding {
  @NonNull
  public final TabViewUnderLinePageScrollLayout tabViewpagerLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each view reference is set once here and is final. _localFieldCount goes to the base class,
   * which sizes its tracking of observed fields by it.
   */
  protected ActivityBusinessInsightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabViewUnderLinePageScrollLayout tabViewpagerLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabViewpagerLayout = tabViewpagerLayout;
    this.toolbar = toolbar;
  }

  /**
   * A non-null root supplies layout parameters for the inflated root element; the tree is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBusinessInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessInsightsBinding>inflateInternal(inflater, R.layout.activity_business_insights, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessInsightsBinding>inflateInternal(inflater, R.layout.activity_business_insights, null, false, component);
  }

  public static ActivityBusinessInsightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessInsightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityBusinessInsightsBinding)bind(component, view, R.layout.activity_business_insights);
  }
}
