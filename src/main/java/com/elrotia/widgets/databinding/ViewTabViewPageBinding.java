/*
 * Gives typed access to the app bar, tab strip and ViewPager of view_tab_view_page. Inflate
 * overloads build a new tree from that layout, bind overloads map an existing root, and the
 * overloads without a component fill in DataBindingUtil's default before forwarding. The three
 * final fields are filled once by the constructor in the order app bar, tabs, pager, and the
 * concrete subclass follows that order. Nothing in this binding connects the tabs to the pager.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrotia.widgets.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Data-binding base for view_tab_view_page: a tab strip in an app bar above a ViewPager.
 */
public abstract class ViewTabViewPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPage;

  /**
   * The concrete subclass passes the views in this parameter order.
   */
  protected ViewTabViewPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      TabLayout tabLayout,
      ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ViewTabViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the parent; with false the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTabViewPageBinding>inflateInternal(inflater, R.layout.view_tab_view_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTabViewPageBinding>inflateInternal(inflater, R.layout.view_tab_view_page, null, false, component);
  }

  public static ViewTabViewPageBinding bind(@NonNull View view) {
    // Requires the root of an already inflated view_tab_view_page tree; no views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabViewPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTabViewPageBinding)bind(component, view, R.layout.view_tab_view_page);
  }
}
