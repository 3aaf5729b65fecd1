/*
 * Exposes the toolbar and the active title and description text views of the activity_active_rule
 * layout. It provides static factories that inflate that layout or wrap a view already inflated
 * from it. The shorter overloads pass DataBindingUtil's default component to deprecated overloads,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource. The
 * fields are final and are filled only through the protected constructor.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;

public abstract class ActivityActiveRuleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvActiveDesc;

  @NonNull
  public final TextView tvActiveTitle;

  /**
   * Stores the views the subclass resolved, unchecked; _localFieldCount tells the base class how
   * many observable fields to watch, and the subclass shown passes 0.
   */
  protected ActivityActiveRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, TextView tvActiveDesc, TextView tvActiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvActiveDesc = tvActiveDesc;
    this.tvActiveTitle = tvActiveTitle;
  }

  @NonNull
  public static ActivityActiveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_active_rule under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityActiveRuleBinding>inflateInternal(inflater, R.layout.activity_active_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached for the caller to place.
    return ViewDataBinding.<ActivityActiveRuleBinding>inflateInternal(inflater, R.layout.activity_active_rule, null, false, component);
  }

  public static ActivityActiveRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class; the cast holds only for a view inflated from
    // activity_active_rule.
    return (ActivityActiveRuleBinding)bind(component, view, R.layout.activity_active_rule);
  }
}
