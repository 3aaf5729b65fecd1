/*
 * Gives typed access to the catalog image and the tab/view-pager layout of the product layout. A
 * binding is made by inflating R.layout.fra_main_product or by wrapping a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component-taking forms, and those hand it to ViewDataBinding.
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

import com.elrotia.seller.R;
import com.elrotia.widgets.tablayout.tabviewpager.TabViewPageLayout;

public abstract class FraMainProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArticleCatalog;

  @NonNull
  public final TabViewPageLayout tabViewpagerLayout;

  /**
   * Both views are held in final fields set only here, so pointing the binding at another view
   * means building a new binding.
   */
  protected FraMainProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArticleCatalog, TabViewPageLayout tabViewpagerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleCatalog = ivArticleCatalog;
    this.tabViewpagerLayout = tabViewpagerLayout;
  }

  @NonNull
  public static FraMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root right away. With false, a non-null
    // root only lends its layout params.
    return ViewDataBinding.<FraMainProductBinding>inflateInternal(inflater, R.layout.fra_main_product, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree unattached. The caller must place
    // getRoot() in a container itself.
    return ViewDataBinding.<FraMainProductBinding>inflateInternal(inflater, R.layout.fra_main_product, null, false, component);
  }

  public static FraMainProductBinding bind(@NonNull View view) {
    // Resolves the default component first, then defers to the component-taking overload, which
    // casts the library's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainProductBinding)bind(component, view, R.layout.fra_main_product);
  }
}
