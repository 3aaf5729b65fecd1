/*
 * Declares the view fields of the mega-campaign apply management layout: a search EditText, a
 * search icon, a RecyclerView inside a SmartRefreshLayout, a filter Spinner and a toolbar. It also
 * provides static factories that inflate or bind that layout through ViewDataBinding. Overloads
 * without a component read the default from DataBindingUtil and forward it to the overloads that
 * take a component, which pass the layout id on. The six final fields are assigned only in the
 * protected constructor, which a subclass calls with views it has already looked up.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_mega_campaign_apply_manage.
 */
public abstract class ActivityMegaCampaignApplyManageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Spinner spinnerFilter;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The subclass must pass the six views in exactly this order; each type here is distinct, so a
   * wrong order fails to compile.
   */
  protected ActivityMegaCampaignApplyManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchText, ImageView ivSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Spinner spinnerFilter, MaterialToolbar toolbar) {
    // The field count passed on tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchText = etSearchText;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinnerFilter = spinnerFilter;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMegaCampaignApplyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMegaCampaignApplyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_mega_campaign_apply_manage under root and returns its
    // binding, cast to this type.
    return ViewDataBinding.<ActivityMegaCampaignApplyManageBinding>inflateInternal(inflater, R.layout.activity_mega_campaign_apply_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMegaCampaignApplyManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent; the one below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMegaCampaignApplyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call as the four-argument overload, made without a parent or attach.
    return ViewDataBinding.<ActivityMegaCampaignApplyManageBinding>inflateInternal(inflater, R.layout.activity_mega_campaign_apply_manage, null, false, component);
  }

  public static ActivityMegaCampaignApplyManageBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMegaCampaignApplyManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mega_campaign_apply_manage.
    return (ActivityMegaCampaignApplyManageBinding)bind(component, view, R.layout.activity_mega_campaign_apply_manage);
  }
}
