/*
 * Abstract data-binding base for item_category_title that exposes its single TextView. Every
 * inflate and bind route ends in ViewDataBinding with this layout id. The overloads without a
 * component pass DataBindingUtil's default one, so the deprecated component-taking forms are the
 * real entry points.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemCategoryTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabelTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass that builds this binding
   * decides its value.
   */
  protected ItemCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelTitle = tvLabelTitle;
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTitleBinding>inflateInternal(inflater, R.layout.item_category_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<ItemCategoryTitleBinding>inflateInternal(inflater, R.layout.item_category_title, null, false, component);
  }

  public static ItemCategoryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that ViewDataBinding resolves for this view and item_category_title is cast to
    // this type.
    return (ItemCategoryTitleBinding)bind(component, view, R.layout.item_category_title);
  }
}
