/*
 * Exposes a CheckBox, two TextViews and a divider from the item_variant_type layout through the
 * data binding runtime. The inflate overloads call ViewDataBinding.inflateInternal and the bind
 * overloads call the library's bind, each passing R.layout.item_variant_type and casting the
 * result to this type. Overloads lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemVariantTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final View viewDivider;

  /**
   * tvLabelTitle and tvRequire are both TextViews, so their order here must match the declaration
   * to avoid storing them crossed.
   */
  protected ItemVariantTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, TextView tvLabelTitle, TextView tvRequire, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.tvLabelTitle = tvLabelTitle;
    this.tvRequire = tvRequire;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemVariantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemVariantTypeBinding>inflateInternal(inflater, R.layout.item_variant_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVariantTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and no parent is given, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemVariantTypeBinding>inflateInternal(inflater, R.layout.item_variant_type, null, false, component);
  }

  public static ItemVariantTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVariantTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_variant_type.
    return (ItemVariantTypeBinding)bind(component, view, R.layout.item_variant_type);
  }
}
