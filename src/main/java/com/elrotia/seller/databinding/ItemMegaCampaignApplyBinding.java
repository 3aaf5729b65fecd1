/*
 * Exposes the four views of item_mega_campaign_apply as final fields and provides static ways to
 * get a binding for that layout. Every inflate overload ends in inflateInternal with this layout
 * id, and the overloads without a component first fetch DataBindingUtil's default one. bind wraps
 * a view that already carries this layout. ItemMegaCampaignApplyBindingImpl supplies the four
 * views through the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.item_mega_campaign_apply.
 */
public abstract class ItemMegaCampaignApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btOpe;

  @NonNull
  public final TextView tvActiveStatus;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvActiveTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields; the Impl
   * passes 0.
   */
  protected ItemMegaCampaignApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOpe, TextView tvActiveStatus, TextView tvActiveTime, TextView tvActiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpe = btOpe;
    this.tvActiveStatus = tvActiveStatus;
    this.tvActiveTime = tvActiveTime;
    this.tvActiveTitle = tvActiveTitle;
  }

  @NonNull
  public static ItemMegaCampaignApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMegaCampaignApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed Object here and passed on unchanged to inflateInternal.
    return ViewDataBinding.<ItemMegaCampaignApplyBinding>inflateInternal(inflater, R.layout.item_mega_campaign_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMegaCampaignApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMegaCampaignApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the view with no parent, so it gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemMegaCampaignApplyBinding>inflateInternal(inflater, R.layout.item_mega_campaign_apply, null, false, component);
  }

  public static ItemMegaCampaignApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMegaCampaignApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mega_campaign_apply.
    return (ItemMegaCampaignApplyBinding)bind(component, view, R.layout.item_mega_campaign_apply);
  }
}
