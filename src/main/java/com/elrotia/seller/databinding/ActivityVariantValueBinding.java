/*
 * Exposes nine typed views of the activity_variant_value layout (two EditTexts, an ImageView, two
 * LinearLayouts, a TextView, a RecyclerView, a toolbar and a Button) on top of the data binding
 * runtime. Static factories inflate or bind that layout, and each path ends in a ViewDataBinding
 * call keyed by R.layout.activity_variant_value. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and passes them to
 * the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_variant_value.
 */
public abstract class ActivityVariantValueBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etAddSpec;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddNotice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDone;

  /**
   * Parameters run in alphabetical order of the field names, not layout order; swapping the two
   * EditText or the two LinearLayout arguments would still compile but wire the wrong view to each
   * field.
   */
  protected ActivityVariantValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, EditText etAddSpec, EditText etSearch, ImageView ivRemove, LinearLayout llAdd,
      LinearLayout llAddNotice, RecyclerView rv, MaterialToolbar toolbar, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etAddSpec = etAddSpec;
    this.etSearch = etSearch;
    this.ivRemove = ivRemove;
    this.llAdd = llAdd;
    this.llAddNotice = llAddNotice;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
  }

  @NonNull
  public static ActivityVariantValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVariantValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so whichever component is passed the result is a binding for
    // activity_variant_value.
    return ViewDataBinding.<ActivityVariantValueBinding>inflateInternal(inflater, R.layout.activity_variant_value, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVariantValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVariantValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout params and is attached
    // nowhere.
    return ViewDataBinding.<ActivityVariantValueBinding>inflateInternal(inflater, R.layout.activity_variant_value, null, false, component);
  }

  public static ActivityVariantValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVariantValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class to build, so view must come from
    // activity_variant_value for this cast to hold.
    return (ActivityVariantValueBinding)bind(component, view, R.layout.activity_variant_value);
  }
}
