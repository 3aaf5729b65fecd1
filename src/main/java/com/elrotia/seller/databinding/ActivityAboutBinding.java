/*
 * Typed, non-null references to the views of the activity_about layout: the rate and check-update
 * buttons, the toolbar and two text views. Every static inflate and bind ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_about. The forms without a component pass
 * DataBindingUtil's default one. ActivityAboutBindingImpl locates the views and hands them to the
 * protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCheckUpdate;

  @NonNull
  public final AppCompatButton btRate;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount sizes the observers for observable fields; ActivityAboutBindingImpl passes 0.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCheckUpdate, AppCompatButton btRate, MaterialToolbar toolbar,
      TextView tvCode, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckUpdate = btCheckUpdate;
    this.btRate = btRate;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_about layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
