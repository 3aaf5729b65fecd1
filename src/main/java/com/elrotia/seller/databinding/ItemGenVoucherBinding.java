/*
 * Holds typed references to the twelve id-bearing views of the voucher row layout and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_gen_voucher. The
 * instance that comes back is an ItemGenVoucherBindingImpl, whose constructor finds the views and
 * passes them into this class's constructor, filling the final fields exactly once.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.item_gen_voucher.
 */
public abstract class ItemGenVoucherBinding extends ViewDataBinding {
  /**
   * rlDeactive and the TextView fields below are final and set only in the constructor, so each
   * one points at the same view for the whole life of the binding.
   */
  @NonNull
  public final RelativeLayout rlDeactive;

  @NonNull
  public final TextView tvClaimed;

  @NonNull
  public final TextView tvDeactive;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIssued;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherStatus;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * ItemGenVoucherBindingImpl passes 0. The views are stored by position, so callers must pass
   * them in exactly this declared order.
   */
  protected ItemGenVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlDeactive, TextView tvClaimed, TextView tvDeactive, TextView tvId,
      TextView tvIssued, TextView tvLimit, TextView tvName, TextView tvRemaining, TextView tvTime,
      TextView tvValue, TextView tvVoucherName, TextView tvVoucherStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDeactive = rlDeactive;
    this.tvClaimed = tvClaimed;
    this.tvDeactive = tvDeactive;
    this.tvId = tvId;
    this.tvIssued = tvIssued;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvRemaining = tvRemaining;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherStatus = tvVoucherStatus;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root. When it is false, root only
   * supplies layout params, which suits list adapters that add the row themselves.
   */
  @NonNull
  public static ItemGenVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenVoucherBinding>inflateInternal(inflater, R.layout.item_gen_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static ItemGenVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenVoucherBinding>inflateInternal(inflater, R.layout.item_gen_voucher, null, false, component);
  }

  /**
   * view should be the root of an inflated item_gen_voucher layout. The binding is built over that
   * existing view through the default component.
   */
  public static ItemGenVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.item_gen_voucher resolving to an ItemGenVoucherBindingImpl.
    return (ItemGenVoucherBinding)bind(component, view, R.layout.item_gen_voucher);
  }
}
