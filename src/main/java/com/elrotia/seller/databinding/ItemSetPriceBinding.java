/*
 * Abstract binding for the item_set_price row: it exposes the row's two price EditTexts, a status
 * switch and a title TextView as public final fields. Static inflate and bind methods are the
 * entry points. The inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * with R.layout.item_set_price. bind works the same way on a view that is already inflated. The
 * view lookup itself happens in a subclass such as ItemSetPriceBindingImpl.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.elrotia.seller.R;

public abstract class ItemSetPriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMarketPrice;

  @NonNull
  public final EditText etSellPrice;

  @NonNull
  public final SwitchMaterial switchStatus;

  @NonNull
  public final TextView tvLabelTitle;

  protected ItemSetPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMarketPrice, EditText etSellPrice, SwitchMaterial switchStatus,
      TextView tvLabelTitle) {
    // _localFieldCount is how many observable fields the subclass watches. ItemSetPriceBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMarketPrice = etMarketPrice;
    this.etSellPrice = etSellPrice;
    this.switchStatus = switchStatus;
    this.tvLabelTitle = tvLabelTitle;
  }

  @NonNull
  public static ItemSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated row. attachToRoot decides whether the row
    // is also added to root.
    return ViewDataBinding.<ItemSetPriceBinding>inflateInternal(inflater, R.layout.item_set_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row is returned detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<ItemSetPriceBinding>inflateInternal(inflater, R.layout.item_set_price, null, false, component);
  }

  public static ItemSetPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The layout id lets the binding mapper choose the concrete class, and
    // the result is cast to this type.
    return (ItemSetPriceBinding)bind(component, view, R.layout.item_set_price);
  }
}
