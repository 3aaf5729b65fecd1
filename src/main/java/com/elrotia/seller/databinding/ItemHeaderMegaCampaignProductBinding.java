/*
 * Exposes the seven id-bearing views of the mega-campaign product list header as final fields: a
 * search box with its icon, a filter spinner, two rule containers and title and description texts.
 * Static factories inflate R.layout.item_header_mega_campaign_product or wrap an existing view of
 * it through ViewDataBinding.inflateInternal or bind. The returned
 * ItemHeaderMegaCampaignProductBindingImpl passes the found views into this class's constructor,
 * which is the only place the fields are set.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.item_header_mega_campaign_product.
 */
public abstract class ItemHeaderMegaCampaignProductBinding extends ViewDataBinding {
  /**
   * etSearchText and the fields below are final, so each refers to the same view for the whole
   * life of the binding.
   */
  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llEventCategoryRule;

  @NonNull
  public final LinearLayout llEventRule;

  @NonNull
  public final Spinner spinnerFilter;

  @NonNull
  public final TextView tvActiveDesc;

  @NonNull
  public final TextView tvActiveTitle;

  /**
   * Arguments are stored by position, so this order (search text, icon, category rule, event rule,
   * spinner, description, title) must be kept by callers. ItemHeaderMegaCampaignProductBindingImpl
   * passes 0 observed fields.
   */
  protected ItemHeaderMegaCampaignProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchText, ImageView ivSearch,
      LinearLayout llEventCategoryRule, LinearLayout llEventRule, Spinner spinnerFilter,
      TextView tvActiveDesc, TextView tvActiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchText = etSearchText;
    this.ivSearch = ivSearch;
    this.llEventCategoryRule = llEventCategoryRule;
    this.llEventRule = llEventRule;
    this.spinnerFilter = spinnerFilter;
    this.tvActiveDesc = tvActiveDesc;
    this.tvActiveTitle = tvActiveTitle;
  }

  /**
   * attachToRoot true adds the header to root right away. false only uses root for layout params,
   * and the caller adds the view.
   */
  @NonNull
  public static ItemHeaderMegaCampaignProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderMegaCampaignProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderMegaCampaignProductBinding>inflateInternal(inflater, R.layout.item_header_mega_campaign_product, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so layout params on the layout root are not resolved against a
   * container.
   */
  @NonNull
  public static ItemHeaderMegaCampaignProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderMegaCampaignProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderMegaCampaignProductBinding>inflateInternal(inflater, R.layout.item_header_mega_campaign_product, null, false, component);
  }

  /**
   * view should be the root of an inflated item_header_mega_campaign_product layout; the binding
   * is built over it with the default component.
   */
  public static ItemHeaderMegaCampaignProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderMegaCampaignProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id resolving to ItemHeaderMegaCampaignProductBindingImpl.
    return (ItemHeaderMegaCampaignProductBinding)bind(component, view, R.layout.item_header_mega_campaign_product);
  }
}
