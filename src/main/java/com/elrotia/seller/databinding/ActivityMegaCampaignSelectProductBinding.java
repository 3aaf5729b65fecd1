/*
 * Declares the views that screen code reads from the activity_mega_campaign_select_product layout,
 * together with the static ways to obtain a binding for it. The four inflate overloads and two
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The shorter overloads pass DataBindingUtil.getDefaultComponent as the component. A
 * concrete subclass fills the fields through the protected constructor, and because the fields are
 * final, each view reference is fixed once at construction and cannot be swapped later.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_mega_campaign_select_product.
 */
public abstract class ActivityMegaCampaignSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btNextStep;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCbAll;

  @NonNull
  public final TextView tvCheckAll;

  /**
   * Stores views that a subclass has already looked up in the inflated tree, in the parameter
   * order shown. _localFieldCount goes to ViewDataBinding, where it sizes the table of observed
   * fields; the subclass for this layout passes 0 because nothing observable is bound.
   */
  protected ActivityMegaCampaignSelectProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNextStep, CheckBox cbAll, ConstraintLayout clHeader,
      ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlCbAll, TextView tvCheckAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNextStep = btNextStep;
    this.cbAll = cbAll;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlCbAll = rlCbAll;
    this.tvCheckAll = tvCheckAll;
  }

  /**
   * Inflates the layout with root as the intended parent. With attachToRoot false, root only
   * supplies layout parameters, and the returned binding's view is not added to it.
   */
  @NonNull
  public static ActivityMegaCampaignSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMegaCampaignSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMegaCampaignSelectProductBinding>inflateInternal(inflater, R.layout.activity_mega_campaign_select_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * or set it as content itself.
   */
  @NonNull
  public static ActivityMegaCampaignSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMegaCampaignSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMegaCampaignSelectProductBinding>inflateInternal(inflater, R.layout.activity_mega_campaign_select_product, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated, using the default component. The cast in the
   * overload below expects that tree to come from activity_mega_campaign_select_product.
   */
  public static ActivityMegaCampaignSelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMegaCampaignSelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMegaCampaignSelectProductBinding)bind(component, view, R.layout.activity_mega_campaign_select_product);
  }
}
