/*
 * Typed holder for the brand-setting screen, exposing a search field, a list view and a toolbar as
 * final fields. All factory overloads inflate or bind the activity_set_brand layout. The overloads
 * without a component parameter use the default binding component and forward to the deprecated
 * overloads. Fields are assigned once in the constructor and stay fixed.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;

public abstract class ActivitySetBrandBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView lv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A concrete subclass passes in the views it mapped from the tree; _localFieldCount counts the
   * observable fields it tracks.
   */
  protected ActivitySetBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ListView lv, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.lv = lv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySetBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Attaching happens only when attachToRoot is true and root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBrandBinding>inflateInternal(inflater, R.layout.activity_set_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the root view in a hierarchy.
    return ViewDataBinding.<ActivitySetBrandBinding>inflateInternal(inflater, R.layout.activity_set_brand, null, false, component);
  }

  @NonNull
  public static ActivitySetBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from activity_set_brand and casts the binding obtained for it to this type.
    return (ActivitySetBrandBinding)bind(component, view, R.layout.activity_set_brand);
  }
}
