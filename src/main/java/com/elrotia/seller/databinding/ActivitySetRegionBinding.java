/*
 * Declares typed handles for the set-region layout: two RecyclerViews and a toolbar. Static
 * inflate and bind methods build the concrete binding for this layout id, and the overloads
 * without a component supply DataBindingUtil's default component. The protected constructor stores
 * each view once in a final field.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_set_region.
 */
public abstract class ActivitySetRegionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * rv comes before rvTitle in this order. Both are RecyclerView, so a subclass that swaps them
   * compiles but binds each list to the other field.
   */
  protected ActivitySetRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, RecyclerView rvTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.rvTitle = rvTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySetRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetRegionBinding>inflateInternal(inflater, R.layout.activity_set_region, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetRegionBinding>inflateInternal(inflater, R.layout.activity_set_region, null, false, component);
  }

  public static ActivitySetRegionBinding bind(@NonNull View view) {
    // Binds the default component to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout's id, then casts the result.
    return (ActivitySetRegionBinding)bind(component, view, R.layout.activity_set_region);
  }
}
