/*
 * Abstract typed binding for the ds-dispatcher layout. It exposes twelve views as final fields:
 * two buttons, a SellerLabelView, two SellerSpinnerViews, a SellerToggleView, rg, rlOpe, the
 * toolbar, two TextViews and a plain View. Inflation goes through static overloads that fall back
 * to the default component and then call inflateInternal with R.layout.activity_ds_dispatcher. The
 * bind overloads wrap an already-inflated view. A concrete subclass finds the views in the tree
 * and passes them to the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerLabelView;
import com.elrotia.widgets.common.SellerSpinnerView;
import com.elrotia.widgets.common.SellerToggleView;

public abstract class ActivityDsDispatcherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btBack;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final SellerLabelView lvDropStation;

  @NonNull
  public final SellerSpinnerView lvFirstMethod;

  @NonNull
  public final SellerSpinnerView lvLogisticMethod;

  @NonNull
  public final SellerToggleView lvPackService;

  @NonNull
  public final ConstraintLayout rg;

  @NonNull
  public final LinearLayout rlOpe;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvFrom;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Twelve views arrive in alphabetical field order; a subclass passing them in another order
   * would fail on a cast or store the wrong view in a field.
   */
  protected ActivityDsDispatcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btBack, AppCompatButton btConfirm, SellerLabelView lvDropStation,
      SellerSpinnerView lvFirstMethod, SellerSpinnerView lvLogisticMethod,
      SellerToggleView lvPackService, ConstraintLayout rg, LinearLayout rlOpe,
      MaterialToolbar toolbar, TextView tvDeliver, TextView tvFrom, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btConfirm = btConfirm;
    this.lvDropStation = lvDropStation;
    this.lvFirstMethod = lvFirstMethod;
    this.lvLogisticMethod = lvLogisticMethod;
    this.lvPackService = lvPackService;
    this.rg = rg;
    this.rlOpe = rlOpe;
    this.toolbar = toolbar;
    this.tvDeliver = tvDeliver;
    this.tvFrom = tvFrom;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static ActivityDsDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ds_dispatcher with the given component; the result is the binding
    // the library creates for that layout.
    return ViewDataBinding.<ActivityDsDispatcherBinding>inflateInternal(inflater, R.layout.activity_ds_dispatcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDsDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityDsDispatcherBinding>inflateInternal(inflater, R.layout.activity_ds_dispatcher, null, false, component);
  }

  public static ActivityDsDispatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDsDispatcherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast requires that view to come from activity_ds_dispatcher.
    return (ActivityDsDispatcherBinding)bind(component, view, R.layout.activity_ds_dispatcher);
  }
}
