/*
 * Gives typed access to the empty-state layout's button, image and description text. New trees
 * come from the inflate overloads and existing ones from the bind overloads. The overloads that
 * omit a component use DataBindingUtil's default and forward to the component-taking forms, which
 * call ViewDataBinding's helpers with R.layout.view_loading_no_data. The constructor stores the
 * views in the order button, image, text, which differs from their slot order in the concrete
 * subclass's id table.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;

/**
 * Data-binding base for view_loading_no_data, the empty state of LoadPage.
 */
public abstract class ViewLoadingNoDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoDataDesc;

  /**
   * The concrete subclass passes the views in this parameter order.
   */
  protected ViewLoadingNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmpty,
      ImageView ivNoData,
      TextView tvNoDataDesc) {
    // The subclass must follow this parameter order, and its array indices are remapped to match,
    // so changing the order here means changing its casts too.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.ivNoData = ivNoData;
    this.tvNoDataDesc = tvNoDataDesc;
  }

  @NonNull
  public static ViewLoadingNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingNoDataBinding>inflateInternal(inflater, R.layout.view_loading_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingNoDataBinding>inflateInternal(inflater, R.layout.view_loading_no_data, null, false, component);
  }

  public static ViewLoadingNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingNoDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_loading_no_data tree; the generic result is cast to this
    // type.
    return (ViewLoadingNoDataBinding)bind(component, view, R.layout.view_loading_no_data);
  }
}
