/*
 * Gives typed, final references to the id'd views of an order-detail layout: action buttons,
 * section containers, icons, labelled rows, many TextViews and plain Views. A concrete subclass
 * finds the views and hands them to the protected constructor, which stores each in the field of
 * the same name. Callers get an instance through the inflate overloads, which inflate the layout
 * and build the binding via ViewDataBinding.inflateInternal, or through bind for a view already
 * inflated from that layout. Overloads lacking a component use DataBindingUtil's default.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.CommonLabelView;

public abstract class ActivityOrderDetailNewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, since every field here is final.
   */
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btDispatch;

  @NonNull
  public final AppCompatButton btPrint;

  /**
   * Section containers typed as ConstraintLayout, so constraint-specific API can be used on them
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout clBuyerInfo;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clOpe;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clOtherInfo;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCopyBuyerBillNumber;

  @NonNull
  public final ImageView ivCopyOrderNumber;

  /**
   * CommonLabelView instances from the widgets.common package.
   */
  @NonNull
  public final CommonLabelView labelDispatchInfo;

  @NonNull
  public final CommonLabelView labelOperationLog;

  @NonNull
  public final CommonLabelView labelTrackOrder;

  /**
   * Only this LinearLayout is bound; any views it contains that have no field of their own must be
   * reached through it.
   */
  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Fields run in alphabetical order, and the constructor takes its parameters in the same order;
   * since many neighbours share the TextView type, swapping two arguments compiles without error
   * and silently mixes the views.
   */
  @NonNull
  public final TextView tvBuyerBillNumber;

  @NonNull
  public final TextView tvBuyerInfo;

  @NonNull
  public final TextView tvBuyerPayable;

  @NonNull
  public final TextView tvCoinRedeem;

  @NonNull
  public final TextView tvDueAmount;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderFullfillType;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderOrderBuyerName;

  @NonNull
  public final TextView tvOrderOrderTime;

  @NonNull
  public final TextView tvOrderOrderUpdateTime;

  @NonNull
  public final TextView tvOrderPaymentType;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPlatformVoucherRedeem;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvVoucherRedeem;

  /**
   * These are typed as plain View, so only base View methods apply without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBuyerInfoLine;

  @NonNull
  public final View viewGoodsInfoLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewOrderInfoLine;

  @NonNull
  public final View viewOtherInfoLine;

  @NonNull
  public final View viewTop;

  protected ActivityOrderDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btCancel, AppCompatButton btDispatch,
      AppCompatButton btPrint, ConstraintLayout clBuyerInfo, ConstraintLayout clGoodsInfo,
      ConstraintLayout clOpe, ConstraintLayout clOrderInfo, ConstraintLayout clOtherInfo,
      ImageView ivChat, ImageView ivCopyBuyerBillNumber, ImageView ivCopyOrderNumber,
      CommonLabelView labelDispatchInfo, CommonLabelView labelOperationLog,
      CommonLabelView labelTrackOrder, LinearLayout llGoodsContainer, MaterialToolbar toolbar,
      TextView tvBuyerBillNumber, TextView tvBuyerInfo, TextView tvBuyerPayable,
      TextView tvCoinRedeem, TextView tvDueAmount, TextView tvGoodsInfo, TextView tvOrderAmount,
      TextView tvOrderFullfillType, TextView tvOrderInfo, TextView tvOrderNumber,
      TextView tvOrderOrderBuyerName, TextView tvOrderOrderTime, TextView tvOrderOrderUpdateTime,
      TextView tvOrderPaymentType, TextView tvOrderStatus, TextView tvOtherInfo,
      TextView tvPaidAmount, TextView tvPlatformVoucherRedeem, TextView tvProductAmount,
      TextView tvShippingFee, TextView tvVoucherRedeem, View viewBottom, View viewBuyerInfoLine,
      View viewGoodsInfoLine, View viewLine2, View viewLine3, View viewOrderInfoLine,
      View viewOtherInfoLine, View viewTop) {
    // _localFieldCount is handed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDispatch = btDispatch;
    this.btPrint = btPrint;
    this.clBuyerInfo = clBuyerInfo;
    this.clGoodsInfo = clGoodsInfo;
    this.clOpe = clOpe;
    this.clOrderInfo = clOrderInfo;
    this.clOtherInfo = clOtherInfo;
    this.ivChat = ivChat;
    this.ivCopyBuyerBillNumber = ivCopyBuyerBillNumber;
    this.ivCopyOrderNumber = ivCopyOrderNumber;
    this.labelDispatchInfo = labelDispatchInfo;
    this.labelOperationLog = labelOperationLog;
    this.labelTrackOrder = labelTrackOrder;
    this.llGoodsContainer = llGoodsContainer;
    this.toolbar = toolbar;
    this.tvBuyerBillNumber = tvBuyerBillNumber;
    this.tvBuyerInfo = tvBuyerInfo;
    this.tvBuyerPayable = tvBuyerPayable;
    this.tvCoinRedeem = tvCoinRedeem;
    this.tvDueAmount = tvDueAmount;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderFullfillType = tvOrderFullfillType;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderOrderBuyerName = tvOrderOrderBuyerName;
    this.tvOrderOrderTime = tvOrderOrderTime;
    this.tvOrderOrderUpdateTime = tvOrderOrderUpdateTime;
    this.tvOrderPaymentType = tvOrderPaymentType;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOtherInfo = tvOtherInfo;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPlatformVoucherRedeem = tvPlatformVoucherRedeem;
    this.tvProductAmount = tvProductAmount;
    this.tvShippingFee = tvShippingFee;
    this.tvVoucherRedeem = tvVoucherRedeem;
    this.viewBottom = viewBottom;
    this.viewBuyerInfoLine = viewBuyerInfoLine;
    this.viewGoodsInfoLine = viewGoodsInfoLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewOrderInfoLine = viewOrderInfoLine;
    this.viewOtherInfoLine = viewOtherInfoLine;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so this overload behaves like the
    // deprecated one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, a non-null root
    // only supplies layout parameters for it.
    return ViewDataBinding.<ActivityOrderDetailNewBinding>inflateInternal(inflater, R.layout.activity_order_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout detached, so its root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityOrderDetailNewBinding>inflateInternal(inflater, R.layout.activity_order_detail_new, null, false, component);
  }

  public static ActivityOrderDetailNewBinding bind(@NonNull View view) {
    // For a view inflated from this layout elsewhere, such as by setContentView or a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind build the binding for this layout; the cast narrows its
    // base-typed result.
    return (ActivityOrderDetailNewBinding)bind(component, view, R.layout.activity_order_detail_new);
  }
}
