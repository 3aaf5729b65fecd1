/*
 * Abstract binding for the item_store_select row: it exposes an ImageView and five TextViews as
 * public final fields. The TextViews cover application time, store id, store name, store type and
 * the one named tvStoreOpe. inflate builds the row from R.layout.item_store_select, and bind wraps
 * an existing view. The component-less overloads in each pair use DataBindingUtil's default
 * component and call the deprecated overload. A subclass finds the views and passes them to the
 * protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemStoreSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvApplicationTime;

  @NonNull
  public final TextView tvStoreId;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreOpe;

  @NonNull
  public final TextView tvStoreType;

  protected ItemStoreSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsImage, TextView tvApplicationTime, TextView tvStoreId, TextView tvStoreName,
      TextView tvStoreOpe, TextView tvStoreType) {
    // The observable-field count goes to the base class; the views are stored exactly as the
    // subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.tvApplicationTime = tvApplicationTime;
    this.tvStoreId = tvStoreId;
    this.tvStoreName = tvStoreName;
    this.tvStoreOpe = tvStoreOpe;
    this.tvStoreType = tvStoreType;
  }

  @NonNull
  public static ItemStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the three-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. root supplies layout
    // parameters, and the row is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemStoreSelectBinding>inflateInternal(inflater, R.layout.item_store_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate; the caller must add the row to a container.
    return ViewDataBinding.<ItemStoreSelectBinding>inflateInternal(inflater, R.layout.item_store_select, null, false, component);
  }

  public static ItemStoreSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view was inflated from item_store_select.
    return (ItemStoreSelectBinding)bind(component, view, R.layout.item_store_select);
  }
}
