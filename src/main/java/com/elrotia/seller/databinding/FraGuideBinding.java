/*
 * Abstract data-binding class for the fra_guide layout, exposing its next button, image and hint
 * text as final fields. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach a binding to a
 * tree that already exists. Overloads without a component argument pass the default binding
 * component.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class FraGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvHint;

  /**
   * Only a concrete subclass calls this, passing the three widgets it found in the inflated tree.
   */
  protected FraGuideBinding(@Nullable Object bindingComponent, @Nullable View root,
      int localFieldCount, @NonNull AppCompatButton btNext, @NonNull ImageView ivGuide,
      @NonNull TextView tvHint) {
    super(bindingComponent, root, localFieldCount);
    this.btNext = btNext;
    this.ivGuide = ivGuide;
    this.tvHint = tvHint;
  }

  @NonNull
  public static FraGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<FraGuideBinding>inflateInternal(inflater, R.layout.fra_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FraGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is never attached, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<FraGuideBinding>inflateInternal(inflater, R.layout.fra_guide, null, false, component);
  }

  public static FraGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fra_guide for the binding created by this layout id to cast to this
    // class.
    return (FraGuideBinding)bind(component, view, R.layout.fra_guide);
  }
}
