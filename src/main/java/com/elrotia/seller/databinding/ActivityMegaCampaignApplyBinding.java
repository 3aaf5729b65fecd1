/*
 * Declares the view fields of the mega-campaign apply screen, which has a back icon, a title text,
 * a SmartRefreshLayout and a RecyclerView, together with static factories for inflating or binding
 * that layout. Overloads without a component read the default from DataBindingUtil and pass it to
 * the overloads that take a component, which hand the layout id to ViewDataBinding. A subclass
 * fills the four final fields through the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_mega_campaign_apply.
 */
public abstract class ActivityMegaCampaignApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMegaManage;

  /**
   * The four views must arrive in this parameter order; the subclass maps its array slots onto it.
   */
  protected ActivityMegaCampaignApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvMegaManage) {
    // _localFieldCount tells the base class how many observable fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMegaManage = tvMegaManage;
  }

  @NonNull
  public static ActivityMegaCampaignApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMegaCampaignApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_mega_campaign_apply under root and returns its binding,
    // cast to this type.
    return ViewDataBinding.<ActivityMegaCampaignApplyBinding>inflateInternal(inflater, R.layout.activity_mega_campaign_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMegaCampaignApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is created detached: the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMegaCampaignApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attach.
    return ViewDataBinding.<ActivityMegaCampaignApplyBinding>inflateInternal(inflater, R.layout.activity_mega_campaign_apply, null, false, component);
  }

  public static ActivityMegaCampaignApplyBinding bind(@NonNull View view) {
    // Delegates with the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMegaCampaignApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_mega_campaign_apply.
    return (ActivityMegaCampaignApplyBinding)bind(component, view, R.layout.activity_mega_campaign_apply);
  }
}
