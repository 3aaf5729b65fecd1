/*
 * Holds typed, final references to the views of the fra_home_manage layout, so screen code reads
 * and updates that layout through fields instead of repeated view lookups. A concrete subclass
 * looks up the views and hands them all to the protected constructor, which stores each one in the
 * field of the same name. The static inflate methods build a new view tree from
 * R.layout.fra_home_manage and return the binding for it, while the bind methods wrap a view tree
 * that already exists. The shorter overloads pass DataBindingUtil's default component to the
 * longer ones, and every field is fixed once construction ends.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.angmarch.views.NiceSpinner;

/**
 * Abstract, so callers never construct it directly: they get an instance from inflate or bind,
 * which return a concrete subclass that has already looked up every view and passed it in.
 */
public abstract class FraHomeManageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAddProduct;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clPerformance;

  @NonNull
  public final ConstraintLayout clPromotion;

  @NonNull
  public final ConstraintLayout clSellerSupport;

  /**
   * Declared as plain View, so only the base View API such as visibility, layout params and
   * listeners is reachable through this field; clSellerUniversityLine is declared the same way.
   */
  @NonNull
  public final View clSellerSupportLine;

  @NonNull
  public final ConstraintLayout clSellerTiktok;

  @NonNull
  public final ConstraintLayout clSellerUniversity;

  @NonNull
  public final View clSellerUniversityLine;

  @NonNull
  public final ImageView ivBusinessOverview;

  @NonNull
  public final ImageView ivOrderMore;

  @NonNull
  public final ImageView ivSellerProductMore;

  @NonNull
  public final ImageView ivSellerPromotionMore;

  @NonNull
  public final ImageView ivSellerSupportMore;

  @NonNull
  public final ImageView ivSellerTiktokMore;

  @NonNull
  public final ImageView ivSellerUniversityMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final LinearLayout llBestSell;

  @NonNull
  public final LinearLayout llBestSellContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llGmv;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llPerformanceFail;

  @NonNull
  public final LinearLayout llPerformancePreferred;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final LinearLayout llRootPage;

  @NonNull
  public final LinearLayout llVisitor;

  /**
   * Declared as the SmartRefreshLayout library type, so its refresh-specific methods can be called
   * through this field without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCustomerPerformance;

  @NonNull
  public final RelativeLayout rlFulfillmentPerformance;

  @NonNull
  public final RelativeLayout rlSalePerformance;

  /**
   * Its declared type is AppCompatTextView, so the methods reachable through this field are text
   * view methods, whatever the name suggests.
   */
  @NonNull
  public final AppCompatTextView spinnerCountry;

  /**
   * Declared as NiceSpinner from org.angmarch.views, so callers reach that widget's own selection
   * API directly.
   */
  @NonNull
  public final NiceSpinner spinnerGmvFilter;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvActiveNum;

  @NonNull
  public final TextView tvCountCustomerPerformance;

  @NonNull
  public final TextView tvCountFulfillmentPerformance;

  @NonNull
  public final TextView tvCountSalePerformance;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvGmv;

  @NonNull
  public final TextView tvGmvNum;

  @NonNull
  public final TextView tvHintCustomerPerformance;

  @NonNull
  public final TextView tvHintFulfillmentPerformance;

  @NonNull
  public final TextView tvHintSalePerformance;

  @NonNull
  public final TextView tvInTransit;

  @NonNull
  public final TextView tvInTransitNum;

  @NonNull
  public final TextView tvInactive;

  @NonNull
  public final TextView tvInactiveNum;

  @NonNull
  public final TextView tvNoticeDesc;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvOverviewTime;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidNum;

  @NonNull
  public final TextView tvPerfomance;

  @NonNull
  public final TextView tvPerfomancePreferredText;

  @NonNull
  public final TextView tvPerfomanceStatus;

  @NonNull
  public final TextView tvPerfomanceTime;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvQcLock;

  @NonNull
  public final TextView tvQcLockNum;

  @NonNull
  public final TextView tvQcReject;

  @NonNull
  public final TextView tvQcRejectNum;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnNum;

  @NonNull
  public final TextView tvSellerSupport;

  @NonNull
  public final TextView tvSellerTiktok;

  @NonNull
  public final TextView tvSellerUniversity;

  @NonNull
  public final TextView tvStoreId;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreStatus;

  @NonNull
  public final TextView tvToDispatch;

  @NonNull
  public final TextView tvToDispatchNum;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvToPayNum;

  @NonNull
  public final TextView tvViewCustomerPerformance;

  @NonNull
  public final TextView tvViewFulfillmentPerformance;

  @NonNull
  public final TextView tvViewSalePerformance;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvVisitorNum;

  /**
   * Parameters follow the field order exactly, which is alphabetical by name. A subclass passes
   * the views positionally, so it must keep this order: swapping two arguments of the same type,
   * such as two TextViews, still compiles but stores each view in the other's field.
   * _bindingComponent and _localFieldCount are not stored here and go straight to ViewDataBinding.
   */
  protected FraHomeManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btAddProduct, ConstraintLayout clNotice, ConstraintLayout clPerformance,
      ConstraintLayout clPromotion, ConstraintLayout clSellerSupport, View clSellerSupportLine,
      ConstraintLayout clSellerTiktok, ConstraintLayout clSellerUniversity,
      View clSellerUniversityLine, ImageView ivBusinessOverview, ImageView ivOrderMore,
      ImageView ivSellerProductMore, ImageView ivSellerPromotionMore, ImageView ivSellerSupportMore,
      ImageView ivSellerTiktokMore, ImageView ivSellerUniversityMore, ImageView ivShare,
      ImageView ivStoreLogo, LinearLayout llBestSell, LinearLayout llBestSellContainer,
      LinearLayout llContainer, LinearLayout llGmv, LinearLayout llPaid,
      LinearLayout llPerformanceFail, LinearLayout llPerformancePreferred, LinearLayout llPromotion,
      LinearLayout llRootPage, LinearLayout llVisitor, SmartRefreshLayout refreshLayout,
      RelativeLayout rlCustomerPerformance, RelativeLayout rlFulfillmentPerformance,
      RelativeLayout rlSalePerformance, AppCompatTextView spinnerCountry,
      NiceSpinner spinnerGmvFilter, TextView tvActive, TextView tvActiveNum,
      TextView tvCountCustomerPerformance, TextView tvCountFulfillmentPerformance,
      TextView tvCountSalePerformance, TextView tvFollowers, TextView tvGmv, TextView tvGmvNum,
      TextView tvHintCustomerPerformance, TextView tvHintFulfillmentPerformance,
      TextView tvHintSalePerformance, TextView tvInTransit, TextView tvInTransitNum,
      TextView tvInactive, TextView tvInactiveNum, TextView tvNoticeDesc, TextView tvNoticeTime,
      TextView tvOrder, TextView tvOrderTime, TextView tvOverview, TextView tvOverviewTime,
      TextView tvPaid, TextView tvPaidNum, TextView tvPerfomance, TextView tvPerfomancePreferredText,
      TextView tvPerfomanceStatus, TextView tvPerfomanceTime, TextView tvProduct,
      TextView tvPromotion, TextView tvQcLock, TextView tvQcLockNum, TextView tvQcReject,
      TextView tvQcRejectNum, TextView tvReturn, TextView tvReturnNum, TextView tvSellerSupport,
      TextView tvSellerTiktok, TextView tvSellerUniversity, TextView tvStoreId,
      TextView tvStoreName, TextView tvStoreStatus, TextView tvToDispatch, TextView tvToDispatchNum,
      TextView tvToPay, TextView tvToPayNum, TextView tvViewCustomerPerformance,
      TextView tvViewFulfillmentPerformance, TextView tvViewSalePerformance, TextView tvVisitor,
      TextView tvVisitorNum) {
    // Passes the component, the root view and the count of observed local fields to
    // ViewDataBinding, which keeps them for its own rebinding logic; the assignments below only
    // store references and look nothing up.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference exactly as given, with no copy and no null check.
    this.btAddProduct = btAddProduct;
    this.clNotice = clNotice;
    this.clPerformance = clPerformance;
    this.clPromotion = clPromotion;
    this.clSellerSupport = clSellerSupport;
    this.clSellerSupportLine = clSellerSupportLine;
    this.clSellerTiktok = clSellerTiktok;
    this.clSellerUniversity = clSellerUniversity;
    this.clSellerUniversityLine = clSellerUniversityLine;
    this.ivBusinessOverview = ivBusinessOverview;
    this.ivOrderMore = ivOrderMore;
    this.ivSellerProductMore = ivSellerProductMore;
    this.ivSellerPromotionMore = ivSellerPromotionMore;
    this.ivSellerSupportMore = ivSellerSupportMore;
    this.ivSellerTiktokMore = ivSellerTiktokMore;
    this.ivSellerUniversityMore = ivSellerUniversityMore;
    this.ivShare = ivShare;
    this.ivStoreLogo = ivStoreLogo;
    this.llBestSell = llBestSell;
    this.llBestSellContainer = llBestSellContainer;
    this.llContainer = llContainer;
    this.llGmv = llGmv;
    this.llPaid = llPaid;
    this.llPerformanceFail = llPerformanceFail;
    this.llPerformancePreferred = llPerformancePreferred;
    this.llPromotion = llPromotion;
    this.llRootPage = llRootPage;
    this.llVisitor = llVisitor;
    this.refreshLayout = refreshLayout;
    this.rlCustomerPerformance = rlCustomerPerformance;
    this.rlFulfillmentPerformance = rlFulfillmentPerformance;
    this.rlSalePerformance = rlSalePerformance;
    this.spinnerCountry = spinnerCountry;
    this.spinnerGmvFilter = spinnerGmvFilter;
    this.tvActive = tvActive;
    this.tvActiveNum = tvActiveNum;
    this.tvCountCustomerPerformance = tvCountCustomerPerformance;
    this.tvCountFulfillmentPerformance = tvCountFulfillmentPerformance;
    this.tvCountSalePerformance = tvCountSalePerformance;
    this.tvFollowers = tvFollowers;
    this.tvGmv = tvGmv;
    this.tvGmvNum = tvGmvNum;
    this.tvHintCustomerPerformance = tvHintCustomerPerformance;
    this.tvHintFulfillmentPerformance = tvHintFulfillmentPerformance;
    this.tvHintSalePerformance = tvHintSalePerformance;
    this.tvInTransit = tvInTransit;
    this.tvInTransitNum = tvInTransitNum;
    this.tvInactive = tvInactive;
    this.tvInactiveNum = tvInactiveNum;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvNoticeTime = tvNoticeTime;
    this.tvOrder = tvOrder;
    this.tvOrderTime = tvOrderTime;
    this.tvOverview = tvOverview;
    this.tvOverviewTime = tvOverviewTime;
    this.tvPaid = tvPaid;
    this.tvPaidNum = tvPaidNum;
    this.tvPerfomance = tvPerfomance;
    this.tvPerfomancePreferredText = tvPerfomancePreferredText;
    this.tvPerfomanceStatus = tvPerfomanceStatus;
    this.tvPerfomanceTime = tvPerfomanceTime;
    this.tvProduct = tvProduct;
    this.tvPromotion = tvPromotion;
    this.tvQcLock = tvQcLock;
    this.tvQcLockNum = tvQcLockNum;
    this.tvQcReject = tvQcReject;
    this.tvQcRejectNum = tvQcRejectNum;
    this.tvReturn = tvReturn;
    this.tvReturnNum = tvReturnNum;
    this.tvSellerSupport = tvSellerSupport;
    this.tvSellerTiktok = tvSellerTiktok;
    this.tvSellerUniversity = tvSellerUniversity;
    this.tvStoreId = tvStoreId;
    this.tvStoreName = tvStoreName;
    this.tvStoreStatus = tvStoreStatus;
    this.tvToDispatch = tvToDispatch;
    this.tvToDispatchNum = tvToDispatchNum;
    this.tvToPay = tvToPay;
    this.tvToPayNum = tvToPayNum;
    this.tvViewCustomerPerformance = tvViewCustomerPerformance;
    this.tvViewFulfillmentPerformance = tvViewFulfillmentPerformance;
    this.tvViewSalePerformance = tvViewSalePerformance;
    this.tvVisitor = tvVisitor;
    this.tvVisitorNum = tvVisitorNum;
  }

  /**
   * Inflates the layout under root with the default component. When attachToRoot is true the new
   * tree is added to root; when it is false, root is used only to resolve the layout parameters of
   * the new tree's top view.
   */
  @NonNull
  public static FraHomeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraHomeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.inflateInternal, which inflates the views and returns
    // the binding for them, typed here as FraHomeManageBinding.
    return ViewDataBinding.<FraHomeManageBinding>inflateInternal(inflater, R.layout.fra_home_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is attached nowhere and its top view's layout
   * attributes are not resolved against a parent; the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FraHomeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraHomeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attachToRoot false is what makes this overload parentless.
    return ViewDataBinding.<FraHomeManageBinding>inflateInternal(inflater, R.layout.fra_home_manage, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fra_home_manage instead of inflating a new
   * one, using the default component.
   */
  @NonNull
  public static FraHomeManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraHomeManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind call finds the binding for the view and this layout id and returns the
    // base type, so the cast relies on view having been inflated from R.layout.fra_home_manage.
    return (FraHomeManageBinding)bind(component, view, R.layout.fra_home_manage);
  }
}
