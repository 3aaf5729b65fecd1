/*
 * Abstract typed binding for the draft-filter layout. It exposes eight views as final fields,
 * among them a spinner, a time-range text view, filter and reset buttons, and the toolbar.
 * Inflation and binding go through static overloads that default the component, then call
 * inflateInternal or bind with R.layout.activity_draft_filter. Subclasses supply the located views
 * through the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;

import org.angmarch.views.NiceSpinner;

public abstract class ActivityDraftFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btFilter;

  @NonNull
  public final AppCompatButton btReset;

  @NonNull
  public final TextView dpTimeRange;

  @NonNull
  public final RelativeLayout rlCategory;

  /**
   * Typed as LinearLayout, as is rlOpe; only rlCategory is a RelativeLayout, so casts must follow
   * these declared types rather than the prefix.
   */
  @NonNull
  public final LinearLayout rlDate;

  @NonNull
  public final LinearLayout rlOpe;

  @NonNull
  public final NiceSpinner spinnerCategory;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the views in the order given; a subclass must pass them in exactly this parameter order
   * or the fields point at the wrong views.
   */
  protected ActivityDraftFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFilter, AppCompatButton btReset, TextView dpTimeRange, RelativeLayout rlCategory,
      LinearLayout rlDate, LinearLayout rlOpe, NiceSpinner spinnerCategory,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFilter = btFilter;
    this.btReset = btReset;
    this.dpTimeRange = dpTimeRange;
    this.rlCategory = rlCategory;
    this.rlDate = rlDate;
    this.rlOpe = rlOpe;
    this.spinnerCategory = spinnerCategory;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDraftFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftFilterBinding>inflateInternal(inflater, R.layout.activity_draft_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDraftFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so layout params from a parent are not applied and the caller adds
    // the root itself.
    return ViewDataBinding.<ActivityDraftFilterBinding>inflateInternal(inflater, R.layout.activity_draft_filter, null, false, component);
  }

  public static ActivityDraftFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDraftFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated activity_draft_filter view; the cast relies on the view coming
    // from that layout.
    return (ActivityDraftFilterBinding)bind(component, view, R.layout.activity_draft_filter);
  }
}
