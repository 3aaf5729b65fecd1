/*
 * Typed holder for the category-setting screen, exposing two RecyclerViews and a toolbar as final
 * fields. Each inflate and bind overload targets activity_set_category. The variants without a
 * component argument supply the default binding component and delegate to the deprecated variants.
 * The views are fixed when a subclass constructs the binding and never change afterwards.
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

public abstract class ActivitySetCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives the views a concrete subclass located in the tree; _localFieldCount is the number of
   * observable fields it follows.
   */
  protected ActivitySetCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, RecyclerView rvTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.rvTitle = rvTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, and then attachToRoot is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetCategoryBinding>inflateInternal(inflater, R.layout.activity_set_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // view hierarchy.
    return ViewDataBinding.<ActivitySetCategoryBinding>inflateInternal(inflater, R.layout.activity_set_category, null, false, component);
  }

  @NonNull
  public static ActivitySetCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_set_category and casts it to
    // this type.
    return (ActivitySetCategoryBinding)bind(component, view, R.layout.activity_set_category);
  }
}
