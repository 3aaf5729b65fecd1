/*
 * Exposes the views of the activity_active_flashsale_rule layout as final fields: two FlowLayouts,
 * the toolbar and eleven text views. It also offers static factories that either inflate that
 * layout or wrap a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component on to their deprecated counterparts. Those counterparts hand
 * the layout resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete
 * subclass supplies the views through the protected constructor, so each field is set exactly
 * once.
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
import com.elrotia.widgets.flow.FlowLayout;

public abstract class ActivityActiveFlashsaleRuleBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flProhibitedCateogry;

  @NonNull
  public final FlowLayout flProhibitedWords;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDsInventoryQuantity;

  @NonNull
  public final TextView tvFbkInventoryQuantity;

  @NonNull
  public final TextView tvFbkPubQuantity;

  @NonNull
  public final TextView tvGsInventoryQuantity;

  @NonNull
  public final TextView tvInventoryTypeValue;

  @NonNull
  public final TextView tvPriceRequirement1;

  @NonNull
  public final TextView tvPriceRequirement2;

  @NonNull
  public final TextView tvPriceRequirementHint;

  @NonNull
  public final TextView tvSalesRequirement1Value;

  @NonNull
  public final TextView tvSalesRequirement2Value;

  @NonNull
  public final TextView tvSalesRequirementValue;

  /**
   * The views arrive already resolved from the subclass and are stored without checks;
   * _localFieldCount is the number of observable fields the base class must track, and the
   * subclass shown passes 0.
   */
  protected ActivityActiveFlashsaleRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flProhibitedCateogry, FlowLayout flProhibitedWords,
      MaterialToolbar toolbar, TextView tvDsInventoryQuantity, TextView tvFbkInventoryQuantity,
      TextView tvFbkPubQuantity, TextView tvGsInventoryQuantity, TextView tvInventoryTypeValue,
      TextView tvPriceRequirement1, TextView tvPriceRequirement2, TextView tvPriceRequirementHint,
      TextView tvSalesRequirement1Value, TextView tvSalesRequirement2Value,
      TextView tvSalesRequirementValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProhibitedCateogry = flProhibitedCateogry;
    this.flProhibitedWords = flProhibitedWords;
    this.toolbar = toolbar;
    this.tvDsInventoryQuantity = tvDsInventoryQuantity;
    this.tvFbkInventoryQuantity = tvFbkInventoryQuantity;
    this.tvFbkPubQuantity = tvFbkPubQuantity;
    this.tvGsInventoryQuantity = tvGsInventoryQuantity;
    this.tvInventoryTypeValue = tvInventoryTypeValue;
    this.tvPriceRequirement1 = tvPriceRequirement1;
    this.tvPriceRequirement2 = tvPriceRequirement2;
    this.tvPriceRequirementHint = tvPriceRequirementHint;
    this.tvSalesRequirement1Value = tvSalesRequirement1Value;
    this.tvSalesRequirement2Value = tvSalesRequirement2Value;
    this.tvSalesRequirementValue = tvSalesRequirementValue;
  }

  @NonNull
  public static ActivityActiveFlashsaleRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which keeps callers off the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveFlashsaleRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_active_flashsale_rule under root, attaching only when attachToRoot is
    // true, and returns the binding the data binding runtime creates for that layout.
    return ViewDataBinding.<ActivityActiveFlashsaleRuleBinding>inflateInternal(inflater, R.layout.activity_active_flashsale_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveFlashsaleRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveFlashsaleRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated root detached; the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityActiveFlashsaleRuleBinding>inflateInternal(inflater, R.layout.activity_active_flashsale_rule, null, false, component);
  }

  public static ActivityActiveFlashsaleRuleBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveFlashsaleRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the runtime which binding class to build; the cast holds only if the
    // view really came from activity_active_flashsale_rule.
    return (ActivityActiveFlashsaleRuleBinding)bind(component, view, R.layout.activity_active_flashsale_rule);
  }
}
