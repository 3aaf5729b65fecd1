/*
 * Holds typed references to the views of the order list item layout, including five buttons, order
 * text fields, three order images and a divider, and offers static factories that build a binding
 * for that layout. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_order_list. Each view
 * is a public final field, set once in the constructor, so callers read it directly instead of
 * searching the view tree.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btContact;

  @NonNull
  public final AppCompatButton btDetail;

  @NonNull
  public final AppCompatButton btPrint;

  @NonNull
  public final AppCompatButton btReason;

  @NonNull
  public final AppCompatButton btTrack;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOrder1;

  @NonNull
  public final ImageView ivOrder2;

  @NonNull
  public final ImageView ivOrder3;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llOrderAmount;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvDispatchTime;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountSign;

  @NonNull
  public final TextView tvOrderLogistic;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final View viewVerticalLine;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments are stored as given,
   * with no checks, so a wrongly ordered argument shows up only when that field is used.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btContact, AppCompatButton btDetail, AppCompatButton btPrint,
      AppCompatButton btReason, AppCompatButton btTrack, ConstraintLayout clOrderInfo,
      ImageView ivCopy, ImageView ivMore, ImageView ivOrder1, ImageView ivOrder2,
      ImageView ivOrder3, ImageView ivRightArrow, LinearLayout llOrderAmount,
      TextView tvCompleteTime, TextView tvDispatchTime, TextView tvOrderAmount,
      TextView tvOrderAmountSign, TextView tvOrderLogistic, TextView tvOrderNo,
      TextView tvOrderStatus, TextView tvOrderTime, TextView tvOrderTitle, View viewVerticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContact = btContact;
    this.btDetail = btDetail;
    this.btPrint = btPrint;
    this.btReason = btReason;
    this.btTrack = btTrack;
    this.clOrderInfo = clOrderInfo;
    this.ivCopy = ivCopy;
    this.ivMore = ivMore;
    this.ivOrder1 = ivOrder1;
    this.ivOrder2 = ivOrder2;
    this.ivOrder3 = ivOrder3;
    this.ivRightArrow = ivRightArrow;
    this.llOrderAmount = llOrderAmount;
    this.tvCompleteTime = tvCompleteTime;
    this.tvDispatchTime = tvDispatchTime;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountSign = tvOrderAmountSign;
    this.tvOrderLogistic = tvOrderLogistic;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.viewVerticalLine = viewVerticalLine;
  }

  /**
   * As with LayoutInflater.inflate, a non-null root gives the new views layout params from that
   * parent, and attachToRoot decides whether they are also added to it; the result is still this
   * binding, not the parent.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untouched; the non-deprecated overloads fill it with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned root view has no parent and the
    // caller adds it to a container.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_order_list; it wraps that view instead of
   * inflating a new one.
   */
  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
