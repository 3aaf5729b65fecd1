/*
 * Abstract typed binding for the drop-station layout, holding two views as final fields: rg and a
 * MaterialToolbar. Static inflate overloads default the component and call inflateInternal with
 * R.layout.activity_drop_station. The bind overloads attach to a view that is already inflated. A
 * concrete subclass supplies both views through the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;

public abstract class ActivityDropStationBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives the located views from a subclass; _localFieldCount is handed to the parent as the
   * number of observable fields to track.
   */
  protected ActivityDropStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rg, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rg = rg;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDropStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, caller-chosen parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDropStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDropStationBinding>inflateInternal(inflater, R.layout.activity_drop_station, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDropStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDropStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityDropStationBinding>inflateInternal(inflater, R.layout.activity_drop_station, null, false, component);
  }

  public static ActivityDropStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDropStationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which the cast assumes was built from activity_drop_station.
    return (ActivityDropStationBinding)bind(component, view, R.layout.activity_drop_station);
  }
}
