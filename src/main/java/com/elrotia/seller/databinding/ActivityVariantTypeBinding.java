/*
 * Declares typed view fields for the activity_variant_type layout on top of the data binding
 * runtime, plus static factories that inflate or bind that layout. Every inflate and bind overload
 * ends in a ViewDataBinding call keyed by R.layout.activity_variant_type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass looks the
 * views up and hands them to the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_variant_type.
 */
public abstract class ActivityVariantTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
   * tracks; the three views arrive already looked up, so this constructor only stores them.
   */
  protected ActivityVariantTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, RecyclerView rv, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVariantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVariantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so every factory returns a binding for activity_variant_type
    // whatever component is passed; attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityVariantTypeBinding>inflateInternal(inflater, R.layout.activity_variant_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVariantTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVariantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no parent layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<ActivityVariantTypeBinding>inflateInternal(inflater, R.layout.activity_variant_type, null, false, component);
  }

  public static ActivityVariantTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVariantTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the runtime which binding class to build, so the cast holds only when
    // view was inflated from activity_variant_type.
    return (ActivityVariantTypeBinding)bind(component, view, R.layout.activity_variant_type);
  }
}
