/*
 * Declares typed handles for R.layout.activity_set_variation (a Button, a LinearLayout and a
 * MaterialToolbar) and the static entry points that produce a binding for it. Every inflate
 * overload ends in inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ActivitySetVariationBindingImpl supplies the views
 * through the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_set_variation.
 */
public abstract class ActivitySetVariationBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ActivitySetVariationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, LinearLayout llContainer, MaterialToolbar toolbar) {
    // _localFieldCount sizes the superclass's table of observed fields;
    // ActivitySetVariationBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySetVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetVariationBinding>inflateInternal(inflater, R.layout.activity_set_variation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetVariationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached.
    return ViewDataBinding.<ActivitySetVariationBinding>inflateInternal(inflater, R.layout.activity_set_variation, null, false, component);
  }

  public static ActivitySetVariationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetVariationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by this layout's id and casts it to this type.
    return (ActivitySetVariationBinding)bind(component, view, R.layout.activity_set_variation);
  }
}
