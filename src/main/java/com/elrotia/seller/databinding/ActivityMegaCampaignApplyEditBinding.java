/*
 * Declares typed fields for the nine views of the mega-campaign apply edit layout: two buttons, a
 * header ConstraintLayout, an EditText, a back icon, a container LinearLayout, a Spinner and two
 * TextViews. It also provides static factories that inflate or bind that layout through
 * ViewDataBinding. Overloads without a component fetch the default from DataBindingUtil and
 * forward it. The protected constructor is the only place the final view fields are assigned, so
 * any subclass must pass each view in its declared position.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_mega_campaign_apply_edit.
 */
public abstract class ActivityMegaCampaignApplyEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etReduce;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Spinner spinnerList;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvReduce;

  /**
   * Several parameters share a type (two Buttons, two TextViews), so the compiler cannot catch a
   * swap; for example, passing the submit button as btConfirm would wire the wrong click target.
   */
  protected ActivityMegaCampaignApplyEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, Button btSubmit, ConstraintLayout clHeader,
      EditText etReduce, ImageView ivBack, LinearLayout llContainer, Spinner spinnerList,
      TextView tvPercent, TextView tvReduce) {
    // The base records the component, root and observable-field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btSubmit = btSubmit;
    this.clHeader = clHeader;
    this.etReduce = etReduce;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.spinnerList = spinnerList;
    this.tvPercent = tvPercent;
    this.tvReduce = tvReduce;
  }

  @NonNull
  public static ActivityMegaCampaignApplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the current default component from DataBindingUtil, which may be null, and forwards
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMegaCampaignApplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_mega_campaign_apply_edit under root and returns the
    // binding made for it.
    return ViewDataBinding.<ActivityMegaCampaignApplyEditBinding>inflateInternal(inflater, R.layout.activity_mega_campaign_apply_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMegaCampaignApplyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent; the one below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMegaCampaignApplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with no parent and no attach.
    return ViewDataBinding.<ActivityMegaCampaignApplyEditBinding>inflateInternal(inflater, R.layout.activity_mega_campaign_apply_edit, null, false, component);
  }

  public static ActivityMegaCampaignApplyEditBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMegaCampaignApplyEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the view was inflated from activity_mega_campaign_apply_edit; a view
    // from another layout yields a different binding type.
    return (ActivityMegaCampaignApplyEditBinding)bind(component, view, R.layout.activity_mega_campaign_apply_edit);
  }
}
