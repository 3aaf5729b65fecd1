/*
 * Abstract binding for the item_store_voucher row: it pairs a ChatVoucherView with a send
 * TextView, both exposed as public final fields. Callers get an instance from the inflate
 * overloads, which inflate R.layout.item_store_voucher, or from bind on an existing view.
 * Component-less calls fall through to the deprecated overloads with DataBindingUtil's default
 * component. The concrete subclass locates the two views and passes them to the protected
 * constructor.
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

import com.elrotia.seller.R;
import com.elrotia.seller.views.voucher.ChatVoucherView;

public abstract class ItemStoreVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ChatVoucherView chatVoucherView;

  @NonNull
  public final TextView tvVoucherSend;

  protected ItemStoreVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatVoucherView chatVoucherView, TextView tvVoucherSend) {
    // Stores the view reference and the observable-field count in the base class before assigning
    // the two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatVoucherView = chatVoucherView;
    this.tvVoucherSend = tvVoucherSend;
  }

  @NonNull
  public static ItemStoreVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the three-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemStoreVoucherBinding>inflateInternal(inflater, R.layout.item_store_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached.
    return ViewDataBinding.<ItemStoreVoucherBinding>inflateInternal(inflater, R.layout.item_store_voucher, null, false, component);
  }

  public static ItemStoreVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's binding, which is valid only for views from item_store_voucher.
    return (ItemStoreVoucherBinding)bind(component, view, R.layout.item_store_voucher);
  }
}
