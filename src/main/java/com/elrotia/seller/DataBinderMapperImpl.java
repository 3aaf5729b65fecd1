/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, for the
 * androidx data binding runtime. A static table turns each R.layout id into a dense internal
 * number from 1 to 143. getDataBinder looks that number up, divides it into blocks of fifty and
 * hands it to one of three switch methods, which check the root view's tag string and build the
 * matching binding. getLayoutId runs the other way, from a tag string back to a layout id.
 * convertBrIdToString names three bindable property ids, and collectDependencies lists the mappers
 * of other modules.
 */
package com.elrotia.seller;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.databinding.ActivityAboutBindingImpl;
import com.elrotia.seller.databinding.ActivityAccountInfoBindingImpl;
import com.elrotia.seller.databinding.ActivityActiveFlashsaleDetailBindingImpl;
import com.elrotia.seller.databinding.ActivityActiveFlashsaleRuleBindingImpl;
import com.elrotia.seller.databinding.ActivityActiveRuleBindingImpl;
import com.elrotia.seller.databinding.ActivityBusinessInsightsBindingImpl;
import com.elrotia.seller.databinding.ActivityCancelOrderBindingImpl;
import com.elrotia.seller.databinding.ActivityCompanySettlementBindingImpl;
import com.elrotia.seller.databinding.ActivityCreateVoucherBindingImpl;
import com.elrotia.seller.databinding.ActivityDashBoardFilterTimeBindingImpl;
import com.elrotia.seller.databinding.ActivityDashBoardProductFilterTimeBindingImpl;
import com.elrotia.seller.databinding.ActivityDeleteAccountBindingImpl;
import com.elrotia.seller.databinding.ActivityDispatcherAddressBindingImpl;
import com.elrotia.seller.databinding.ActivityDownloadBillBindingImpl;
import com.elrotia.seller.databinding.ActivityDraftFilterBindingImpl;
import com.elrotia.seller.databinding.ActivityDraftListBindingImpl;
import com.elrotia.seller.databinding.ActivityDropStationBindingImpl;
import com.elrotia.seller.databinding.ActivityDsDispatcherBindingImpl;
import com.elrotia.seller.databinding.ActivityEditFlashsaleDetailBindingImpl;
import com.elrotia.seller.databinding.ActivityEditLogisticAccountBindingImpl;
import com.elrotia.seller.databinding.ActivityFilterReviewBindingImpl;
import com.elrotia.seller.databinding.ActivityFlashRegisterSuccessBindingImpl;
import com.elrotia.seller.databinding.ActivityGsDispatcherBindingImpl;
import com.elrotia.seller.databinding.ActivityGsWaybillBindingImpl;
import com.elrotia.seller.databinding.ActivityGuideBindingImpl;
import com.elrotia.seller.databinding.ActivityLogisticAccountBindingImpl;
import com.elrotia.seller.databinding.ActivityMegaCampaignApplyBindingImpl;
import com.elrotia.seller.databinding.ActivityMegaCampaignApplyEditBindingImpl;
import com.elrotia.seller.databinding.ActivityMegaCampaignApplyManageBindingImpl;
import com.elrotia.seller.databinding.ActivityMegaCampaignSelectProductBindingImpl;
import com.elrotia.seller.databinding.ActivityMegaRegisterSuccessBindingImpl;
import com.elrotia.seller.databinding.ActivityMultiMediaPreviewBindingImpl;
import com.elrotia.seller.databinding.ActivityMultiSelectCategoryBindingImpl;
import com.elrotia.seller.databinding.ActivityNoLogisticAccountBindingImpl;
import com.elrotia.seller.databinding.ActivityOrderDetailNewBindingImpl;
import com.elrotia.seller.databinding.ActivityOrderFilterBindingImpl;
import com.elrotia.seller.databinding.ActivityOrderFilterTimeBindingImpl;
import com.elrotia.seller.databinding.ActivityPicturePreviewBindingImpl;
import com.elrotia.seller.databinding.ActivityProductDashBoardBindingImpl;
import com.elrotia.seller.databinding.ActivityProductEditBindingImpl;
import com.elrotia.seller.databinding.ActivityProductFilterBindingImpl;
import com.elrotia.seller.databinding.ActivityRegisterCompanyEditBindingImpl;
import com.elrotia.seller.databinding.ActivityRegisterCompanyStep3BindingImpl;
import com.elrotia.seller.databinding.ActivityRegisterCompanyStep4BindingImpl;
import com.elrotia.seller.databinding.ActivityRegisterEditBindingImpl;
import com.elrotia.seller.databinding.ActivityRegisterStep2BindingImpl;
import com.elrotia.seller.databinding.ActivityRegisterStep3BindingImpl;
import com.elrotia.seller.databinding.ActivityRegisterStep4BindingImpl;
import com.elrotia.seller.databinding.ActivityRegisterStep5BindingImpl;
import com.elrotia.seller.databinding.ActivityRoleSelectBindingImpl;
import com.elrotia.seller.databinding.ActivitySelectStoreBindingImpl;
import com.elrotia.seller.databinding.ActivitySetBrandBindingImpl;
import com.elrotia.seller.databinding.ActivitySetCategoryBindingImpl;
import com.elrotia.seller.databinding.ActivitySetDescBindingImpl;
import com.elrotia.seller.databinding.ActivitySetInventoryBindingImpl;
import com.elrotia.seller.databinding.ActivitySetOtherInformationBindingImpl;
import com.elrotia.seller.databinding.ActivitySetPaymentBindingImpl;
import com.elrotia.seller.databinding.ActivitySetPriceBindingImpl;
import com.elrotia.seller.databinding.ActivitySetRegionBindingImpl;
import com.elrotia.seller.databinding.ActivitySetShippingBindingImpl;
import com.elrotia.seller.databinding.ActivitySetSpecBindingImpl;
import com.elrotia.seller.databinding.ActivitySetSpecValueBindingImpl;
import com.elrotia.seller.databinding.ActivitySetThumbnailBindingImpl;
import com.elrotia.seller.databinding.ActivitySetVariationBindingImpl;
import com.elrotia.seller.databinding.ActivitySettlementPersonalBindingImpl;
import com.elrotia.seller.databinding.ActivityStorePerformanceExcellentBindingImpl;
import com.elrotia.seller.databinding.ActivityStorePerformanceGoodBindingImpl;
import com.elrotia.seller.databinding.ActivityStoreSettingBindingImpl;
import com.elrotia.seller.databinding.ActivityVariantTypeBindingImpl;
import com.elrotia.seller.databinding.ActivityVariantValueBindingImpl;
import com.elrotia.seller.databinding.DialogRegisterSuccessBindingImpl;
import com.elrotia.seller.databinding.FilterDrawerBindingImpl;
import com.elrotia.seller.databinding.FraActiveFlashsaleApplyListBindingImpl;
import com.elrotia.seller.databinding.FraActiveMegaCampignListBindingImpl;
import com.elrotia.seller.databinding.FraDashBoardBindingImpl;
import com.elrotia.seller.databinding.FraDeleteAccountResultBindingImpl;
import com.elrotia.seller.databinding.FraDeleteAccountStep1BindingImpl;
import com.elrotia.seller.databinding.FraDeleteAccountStep2BindingImpl;
import com.elrotia.seller.databinding.FraDeleteAccountStep3BindingImpl;
import com.elrotia.seller.databinding.FraGenVoucherBindingImpl;
import com.elrotia.seller.databinding.FraGuideBindingImpl;
import com.elrotia.seller.databinding.FraHomeManageBindingImpl;
import com.elrotia.seller.databinding.FraMainOrderItemBindingImpl;
import com.elrotia.seller.databinding.FraMainProductBindingImpl;
import com.elrotia.seller.databinding.FraMessageBindingImpl;
import com.elrotia.seller.databinding.FraMultiSelectCategoryBindingImpl;
import com.elrotia.seller.databinding.FraOrderListBindingImpl;
import com.elrotia.seller.databinding.FraOrderManageBindingImpl;
import com.elrotia.seller.databinding.FraProductDashBoardBindingImpl;
import com.elrotia.seller.databinding.FraProductManageBindingImpl;
import com.elrotia.seller.databinding.FraPubRecycleviewBindingImpl;
import com.elrotia.seller.databinding.ItemCategoryTitleBindingImpl;
import com.elrotia.seller.databinding.ItemDomesticWaybillBindingImpl;
import com.elrotia.seller.databinding.ItemFlashsaleListingBindingImpl;
import com.elrotia.seller.databinding.ItemFlashsaleManageBindingImpl;
import com.elrotia.seller.databinding.ItemGenVoucherBindingImpl;
import com.elrotia.seller.databinding.ItemGoodsInfoBindingImpl;
import com.elrotia.seller.databinding.ItemHeaderFlashSaleListingBindingImpl;
import com.elrotia.seller.databinding.ItemHeaderMegaCampaignProductBindingImpl;
import com.elrotia.seller.databinding.ItemMegaCampaignActiveProductBindingImpl;
import com.elrotia.seller.databinding.ItemMegaCampaignApplyBindingImpl;
import com.elrotia.seller.databinding.ItemMegaCampaignProductBindingImpl;
import com.elrotia.seller.databinding.ItemOrderBindingImpl;
import com.elrotia.seller.databinding.ItemOrderListBindingImpl;
import com.elrotia.seller.databinding.ItemOrderPicBindingImpl;
import com.elrotia.seller.databinding.ItemOrderWaybillBindingImpl;
import com.elrotia.seller.databinding.ItemOtherInformationBindingImpl;
import com.elrotia.seller.databinding.ItemPictureBindingImpl;
import com.elrotia.seller.databinding.ItemProductActiveBindingImpl;
import com.elrotia.seller.databinding.ItemProductDashBoardBindingImpl;
import com.elrotia.seller.databinding.ItemProductDraftBindingImpl;
import com.elrotia.seller.databinding.ItemProductGoodsBindingImpl;
import com.elrotia.seller.databinding.ItemProductInactiveBindingImpl;
import com.elrotia.seller.databinding.ItemProductLockBindingImpl;
import com.elrotia.seller.databinding.ItemProductPendingBindingImpl;
import com.elrotia.seller.databinding.ItemProductRejectBindingImpl;
import com.elrotia.seller.databinding.ItemProductRemoveBindingImpl;
import com.elrotia.seller.databinding.ItemProductUnexpandedBindingImpl;
import com.elrotia.seller.databinding.ItemReviewGoodsBindingImpl;
import com.elrotia.seller.databinding.ItemSetInventoryBindingImpl;
import com.elrotia.seller.databinding.ItemSetPriceBindingImpl;
import com.elrotia.seller.databinding.ItemSpecBindingImpl;
import com.elrotia.seller.databinding.ItemStoreGoodsBindingImpl;
import com.elrotia.seller.databinding.ItemStoreOrderBindingImpl;
import com.elrotia.seller.databinding.ItemStoreSelectBindingImpl;
import com.elrotia.seller.databinding.ItemStoreVoucherBindingImpl;
import com.elrotia.seller.databinding.ItemTextBindingImpl;
import com.elrotia.seller.databinding.ItemTextBoardBindingImpl;
import com.elrotia.seller.databinding.ItemTextMoreBindingImpl;
import com.elrotia.seller.databinding.ItemThumbnailBindingImpl;
import com.elrotia.seller.databinding.ItemVariantTypeBindingImpl;
import com.elrotia.seller.databinding.ItemWelcomeDomianBindingImpl;
import com.elrotia.seller.databinding.MsgActivityTalkBindingImpl;
import com.elrotia.seller.databinding.MsgFragmentSellerCenterBindingImpl;
import com.elrotia.seller.databinding.ViewCriteriasItemBindingImpl;
import com.elrotia.seller.databinding.ViewFlashSaleTableEditSkuBindingImpl;
import com.elrotia.seller.databinding.ViewHomeProductBindingImpl;
import com.elrotia.seller.databinding.ViewHomePromotionBindingImpl;
import com.elrotia.seller.databinding.ViewMegaListingBindingImpl;
import com.elrotia.seller.databinding.ViewMegaSkuBindingImpl;
import com.elrotia.seller.databinding.ViewOrderProductBindingImpl;
import com.elrotia.seller.databinding.ViewPerformanceItemBindingImpl;
import com.elrotia.seller.databinding.ViewPrivilegeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, the abstract lookup that the data binding runtime calls to turn a
 * layout id and its inflated views into a binding. All state is static and filled once in class
 * initializers, so instances hold nothing of their own and every instance answers the same way.
 * Four things must agree for each layout: its LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a case in the switch method picked by the block arithmetic in getDataBinder, and a tag
 * entry in InnerLayoutIdLookup. If one of them is left out, that layout ends in a null result or a
 * 0 id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 upward with no gaps and follow the order of the layout names.
   * Zero is never used as an id because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats any result of 0 or below as an unknown layout. A new layout takes a
   * number in this sequence, and that number decides which of the three switch methods must carry
   * its case, so inserting one shifts every later id and possibly its block.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 2;

  private static final int LAYOUT_ACTIVITYACTIVEFLASHSALEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYACTIVEFLASHSALERULE = 4;

  private static final int LAYOUT_ACTIVITYACTIVERULE = 5;

  private static final int LAYOUT_ACTIVITYBUSINESSINSIGHTS = 6;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 7;

  private static final int LAYOUT_ACTIVITYCOMPANYSETTLEMENT = 8;

  private static final int LAYOUT_ACTIVITYCREATEVOUCHER = 9;

  /**
   * Ids 10 and 11 belong to two distinct filter-time layouts whose names differ only by the
   * product part. Each case compares its whole tag string, so a view inflated from one of them
   * never passes the check of the other.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARDFILTERTIME = 10;

  private static final int LAYOUT_ACTIVITYDASHBOARDPRODUCTFILTERTIME = 11;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYDISPATCHERADDRESS = 13;

  private static final int LAYOUT_ACTIVITYDOWNLOADBILL = 14;

  private static final int LAYOUT_ACTIVITYDRAFTFILTER = 15;

  private static final int LAYOUT_ACTIVITYDRAFTLIST = 16;

  private static final int LAYOUT_ACTIVITYDROPSTATION = 17;

  private static final int LAYOUT_ACTIVITYDSDISPATCHER = 18;

  private static final int LAYOUT_ACTIVITYEDITFLASHSALEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYEDITLOGISTICACCOUNT = 20;

  private static final int LAYOUT_ACTIVITYFILTERREVIEW = 21;

  private static final int LAYOUT_ACTIVITYFLASHREGISTERSUCCESS = 22;

  private static final int LAYOUT_ACTIVITYGSDISPATCHER = 23;

  private static final int LAYOUT_ACTIVITYGSWAYBILL = 24;

  private static final int LAYOUT_ACTIVITYGUIDE = 25;

  private static final int LAYOUT_ACTIVITYLOGISTICACCOUNT = 26;

  private static final int LAYOUT_ACTIVITYMEGACAMPAIGNAPPLY = 27;

  private static final int LAYOUT_ACTIVITYMEGACAMPAIGNAPPLYEDIT = 28;

  private static final int LAYOUT_ACTIVITYMEGACAMPAIGNAPPLYMANAGE = 29;

  private static final int LAYOUT_ACTIVITYMEGACAMPAIGNSELECTPRODUCT = 30;

  private static final int LAYOUT_ACTIVITYMEGAREGISTERSUCCESS = 31;

  private static final int LAYOUT_ACTIVITYMULTIMEDIAPREVIEW = 32;

  private static final int LAYOUT_ACTIVITYMULTISELECTCATEGORY = 33;

  private static final int LAYOUT_ACTIVITYNOLOGISTICACCOUNT = 34;

  private static final int LAYOUT_ACTIVITYORDERDETAILNEW = 35;

  private static final int LAYOUT_ACTIVITYORDERFILTER = 36;

  private static final int LAYOUT_ACTIVITYORDERFILTERTIME = 37;

  private static final int LAYOUT_ACTIVITYPICTUREPREVIEW = 38;

  private static final int LAYOUT_ACTIVITYPRODUCTDASHBOARD = 39;

  private static final int LAYOUT_ACTIVITYPRODUCTEDIT = 40;

  private static final int LAYOUT_ACTIVITYPRODUCTFILTER = 41;

  private static final int LAYOUT_ACTIVITYREGISTERCOMPANYEDIT = 42;

  /**
   * The company registration layouts take ids 42 to 44 and the plain registration layouts take 45
   * to 49. All of them sit in the first block, since (49 - 1) / 50 is 0 in integer division.
   */
  private static final int LAYOUT_ACTIVITYREGISTERCOMPANYSTEP3 = 43;

  private static final int LAYOUT_ACTIVITYREGISTERCOMPANYSTEP4 = 44;

  private static final int LAYOUT_ACTIVITYREGISTEREDIT = 45;

  private static final int LAYOUT_ACTIVITYREGISTERSTEP2 = 46;

  private static final int LAYOUT_ACTIVITYREGISTERSTEP3 = 47;

  private static final int LAYOUT_ACTIVITYREGISTERSTEP4 = 48;

  private static final int LAYOUT_ACTIVITYREGISTERSTEP5 = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0: (50 - 1) / 50 is 0, while the
   * next id, 51, gives 50 / 50 = 1. If a layout were inserted before this point,
   * activity_role_select would become 51, and its case would have to move to the second switch
   * method, or requests for it would return null.
   */
  private static final int LAYOUT_ACTIVITYROLESELECT = 50;

  /**
   * First id of the second block, which internalGetViewDataBinding1 serves for ids 51 through 100.
   */
  private static final int LAYOUT_ACTIVITYSELECTSTORE = 51;

  private static final int LAYOUT_ACTIVITYSETBRAND = 52;

  private static final int LAYOUT_ACTIVITYSETCATEGORY = 53;

  private static final int LAYOUT_ACTIVITYSETDESC = 54;

  private static final int LAYOUT_ACTIVITYSETINVENTORY = 55;

  private static final int LAYOUT_ACTIVITYSETOTHERINFORMATION = 56;

  private static final int LAYOUT_ACTIVITYSETPAYMENT = 57;

  private static final int LAYOUT_ACTIVITYSETPRICE = 58;

  private static final int LAYOUT_ACTIVITYSETREGION = 59;

  private static final int LAYOUT_ACTIVITYSETSHIPPING = 60;

  private static final int LAYOUT_ACTIVITYSETSPEC = 61;

  private static final int LAYOUT_ACTIVITYSETSPECVALUE = 62;

  private static final int LAYOUT_ACTIVITYSETTHUMBNAIL = 63;

  private static final int LAYOUT_ACTIVITYSETVARIATION = 64;

  private static final int LAYOUT_ACTIVITYSETTLEMENTPERSONAL = 65;

  private static final int LAYOUT_ACTIVITYSTOREPERFORMANCEEXCELLENT = 66;

  private static final int LAYOUT_ACTIVITYSTOREPERFORMANCEGOOD = 67;

  private static final int LAYOUT_ACTIVITYSTORESETTING = 68;

  private static final int LAYOUT_ACTIVITYVARIANTTYPE = 69;

  private static final int LAYOUT_ACTIVITYVARIANTVALUE = 70;

  /**
   * Ids 1 to 70 cover the activity_ layouts. From 71 on come the dialog, drawer, fragment, item,
   * message and view layouts, numbered in the same name order.
   */
  private static final int LAYOUT_DIALOGREGISTERSUCCESS = 71;

  /**
   * Id 72 is filter_drawer. The block arithmetic gives (72 - 1) / 50 = 71 / 50 = 1, which places
   * its case in the second method.
   */
  private static final int LAYOUT_FILTERDRAWER = 72;

  private static final int LAYOUT_FRAACTIVEFLASHSALEAPPLYLIST = 73;

  private static final int LAYOUT_FRAACTIVEMEGACAMPIGNLIST = 74;

  private static final int LAYOUT_FRADASHBOARD = 75;

  private static final int LAYOUT_FRADELETEACCOUNTRESULT = 76;

  private static final int LAYOUT_FRADELETEACCOUNTSTEP1 = 77;

  private static final int LAYOUT_FRADELETEACCOUNTSTEP2 = 78;

  private static final int LAYOUT_FRADELETEACCOUNTSTEP3 = 79;

  private static final int LAYOUT_FRAGENVOUCHER = 80;

  private static final int LAYOUT_FRAGUIDE = 81;

  private static final int LAYOUT_FRAHOMEMANAGE = 82;

  private static final int LAYOUT_FRAMAINORDERITEM = 83;

  private static final int LAYOUT_FRAMAINPRODUCT = 84;

  private static final int LAYOUT_FRAMESSAGE = 85;

  private static final int LAYOUT_FRAMULTISELECTCATEGORY = 86;

  private static final int LAYOUT_FRAORDERLIST = 87;

  private static final int LAYOUT_FRAORDERMANAGE = 88;

  private static final int LAYOUT_FRAPRODUCTDASHBOARD = 89;

  private static final int LAYOUT_FRAPRODUCTMANAGE = 90;

  private static final int LAYOUT_FRAPUBRECYCLEVIEW = 91;

  /**
   * Id 92 opens the run of item_ layouts. That run spans 92 to 132 and crosses the block boundary
   * at 100, so its cases are split between the second and third switch methods.
   */
  private static final int LAYOUT_ITEMCATEGORYTITLE = 92;

  private static final int LAYOUT_ITEMDOMESTICWAYBILL = 93;

  private static final int LAYOUT_ITEMFLASHSALELISTING = 94;

  private static final int LAYOUT_ITEMFLASHSALEMANAGE = 95;

  private static final int LAYOUT_ITEMGENVOUCHER = 96;

  private static final int LAYOUT_ITEMGOODSINFO = 97;

  private static final int LAYOUT_ITEMHEADERFLASHSALELISTING = 98;

  private static final int LAYOUT_ITEMHEADERMEGACAMPAIGNPRODUCT = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 is 1, so its case sits at the end of
   * internalGetViewDataBinding1, while the item layouts that follow continue in the third method.
   */
  private static final int LAYOUT_ITEMMEGACAMPAIGNACTIVEPRODUCT = 100;

  /**
   * Id 101 opens the third block, since (101 - 1) / 50 = 2. internalGetViewDataBinding2 holds
   * cases 101 through 143.
   */
  private static final int LAYOUT_ITEMMEGACAMPAIGNAPPLY = 101;

  private static final int LAYOUT_ITEMMEGACAMPAIGNPRODUCT = 102;

  private static final int LAYOUT_ITEMORDER = 103;

  private static final int LAYOUT_ITEMORDERLIST = 104;

  private static final int LAYOUT_ITEMORDERPIC = 105;

  private static final int LAYOUT_ITEMORDERWAYBILL = 106;

  private static final int LAYOUT_ITEMOTHERINFORMATION = 107;

  private static final int LAYOUT_ITEMPICTURE = 108;

  private static final int LAYOUT_ITEMPRODUCTACTIVE = 109;

  private static final int LAYOUT_ITEMPRODUCTDASHBOARD = 110;

  private static final int LAYOUT_ITEMPRODUCTDRAFT = 111;

  private static final int LAYOUT_ITEMPRODUCTGOODS = 112;

  private static final int LAYOUT_ITEMPRODUCTINACTIVE = 113;

  private static final int LAYOUT_ITEMPRODUCTLOCK = 114;

  private static final int LAYOUT_ITEMPRODUCTPENDING = 115;

  private static final int LAYOUT_ITEMPRODUCTREJECT = 116;

  private static final int LAYOUT_ITEMPRODUCTREMOVE = 117;

  private static final int LAYOUT_ITEMPRODUCTUNEXPANDED = 118;

  private static final int LAYOUT_ITEMREVIEWGOODS = 119;

  private static final int LAYOUT_ITEMSETINVENTORY = 120;

  private static final int LAYOUT_ITEMSETPRICE = 121;

  private static final int LAYOUT_ITEMSPEC = 122;

  private static final int LAYOUT_ITEMSTOREGOODS = 123;

  private static final int LAYOUT_ITEMSTOREORDER = 124;

  private static final int LAYOUT_ITEMSTORESELECT = 125;

  private static final int LAYOUT_ITEMSTOREVOUCHER = 126;

  private static final int LAYOUT_ITEMTEXT = 127;

  private static final int LAYOUT_ITEMTEXTBOARD = 128;

  private static final int LAYOUT_ITEMTEXTMORE = 129;

  private static final int LAYOUT_ITEMTHUMBNAIL = 130;

  private static final int LAYOUT_ITEMVARIANTTYPE = 131;

  private static final int LAYOUT_ITEMWELCOMEDOMIAN = 132;

  /**
   * Ids 133 and 134 are the two msg_ layouts, and both fall in the third block.
   */
  private static final int LAYOUT_MSGACTIVITYTALK = 133;

  private static final int LAYOUT_MSGFRAGMENTSELLERCENTER = 134;

  /**
   * Ids 135 to 143 are the view_ layouts, the last nine ids of the sequence.
   */
  private static final int LAYOUT_VIEWCRITERIASITEM = 135;

  private static final int LAYOUT_VIEWFLASHSALETABLEEDITSKU = 136;

  private static final int LAYOUT_VIEWHOMEPRODUCT = 137;

  private static final int LAYOUT_VIEWHOMEPROMOTION = 138;

  private static final int LAYOUT_VIEWMEGALISTING = 139;

  private static final int LAYOUT_VIEWMEGASKU = 140;

  private static final int LAYOUT_VIEWORDERPRODUCT = 141;

  private static final int LAYOUT_VIEWPERFORMANCEITEM = 142;

  /**
   * Highest id, 143, which matches the initial capacity given to both INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. (143 - 1) / 50 is 2, so it still belongs to the third block.
   * Ids 144 to 150 would also land there, and 151 would be the first to need a fourth switch
   * method plus a fourth case in getDataBinder, because (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWPRIVILEGEITEM = 143;

  /**
   * Translates a resource id from R.layout into the dense internal id above. Resource ids are
   * large and scattered, so this sparse int-to-int table keeps the switch methods working on
   * small, contiguous case values. The initial capacity equals the number of entries put below. A
   * key that was never put returns 0, which getDataBinder reads as a layout this mapper does not
   * own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(143);

  static {
    // Runs once, when the class initializes, before any getDataBinder call can read the table, and
    // nothing adds to it afterwards. Each put pairs one R.layout id with one LAYOUT_ constant.
    // Distinct layout resources have distinct ids, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_active_flashsale_detail, LAYOUT_ACTIVITYACTIVEFLASHSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_active_flashsale_rule, LAYOUT_ACTIVITYACTIVEFLASHSALERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_active_rule, LAYOUT_ACTIVITYACTIVERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_business_insights, LAYOUT_ACTIVITYBUSINESSINSIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_company_settlement, LAYOUT_ACTIVITYCOMPANYSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_create_voucher, LAYOUT_ACTIVITYCREATEVOUCHER);
    // The two dash board filter-time layouts get neighboring ids 10 and 11. Both are kept here
    // because either can be passed to getDataBinder on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_dash_board_filter_time, LAYOUT_ACTIVITYDASHBOARDFILTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_dash_board_product_filter_time, LAYOUT_ACTIVITYDASHBOARDPRODUCTFILTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_dispatcher_address, LAYOUT_ACTIVITYDISPATCHERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_download_bill, LAYOUT_ACTIVITYDOWNLOADBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_draft_filter, LAYOUT_ACTIVITYDRAFTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_draft_list, LAYOUT_ACTIVITYDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_drop_station, LAYOUT_ACTIVITYDROPSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_ds_dispatcher, LAYOUT_ACTIVITYDSDISPATCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_edit_flashsale_detail, LAYOUT_ACTIVITYEDITFLASHSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_edit_logistic_account, LAYOUT_ACTIVITYEDITLOGISTICACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_filter_review, LAYOUT_ACTIVITYFILTERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_flash_register_success, LAYOUT_ACTIVITYFLASHREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_gs_dispatcher, LAYOUT_ACTIVITYGSDISPATCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_gs_waybill, LAYOUT_ACTIVITYGSWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_logistic_account, LAYOUT_ACTIVITYLOGISTICACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_mega_campaign_apply, LAYOUT_ACTIVITYMEGACAMPAIGNAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_mega_campaign_apply_edit, LAYOUT_ACTIVITYMEGACAMPAIGNAPPLYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_mega_campaign_apply_manage, LAYOUT_ACTIVITYMEGACAMPAIGNAPPLYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_mega_campaign_select_product, LAYOUT_ACTIVITYMEGACAMPAIGNSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_mega_register_success, LAYOUT_ACTIVITYMEGAREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_multi_media_preview, LAYOUT_ACTIVITYMULTIMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_multi_select_category, LAYOUT_ACTIVITYMULTISELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_no_logistic_account, LAYOUT_ACTIVITYNOLOGISTICACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_order_detail_new, LAYOUT_ACTIVITYORDERDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_order_filter, LAYOUT_ACTIVITYORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_order_filter_time, LAYOUT_ACTIVITYORDERFILTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_picture_preview, LAYOUT_ACTIVITYPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_product_dash_board, LAYOUT_ACTIVITYPRODUCTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_product_edit, LAYOUT_ACTIVITYPRODUCTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_product_filter, LAYOUT_ACTIVITYPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_register_company_edit, LAYOUT_ACTIVITYREGISTERCOMPANYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_register_company_step_3, LAYOUT_ACTIVITYREGISTERCOMPANYSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_register_company_step_4, LAYOUT_ACTIVITYREGISTERCOMPANYSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_register_edit, LAYOUT_ACTIVITYREGISTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_register_step_2, LAYOUT_ACTIVITYREGISTERSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_register_step_3, LAYOUT_ACTIVITYREGISTERSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_register_step_4, LAYOUT_ACTIVITYREGISTERSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_register_step_5, LAYOUT_ACTIVITYREGISTERSTEP5);
    // activity_role_select maps to 50, the last internal id whose case lives in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_role_select, LAYOUT_ACTIVITYROLESELECT);
    // activity_select_store maps to 51, so it is the first layout that getDataBinder routes to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_select_store, LAYOUT_ACTIVITYSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_brand, LAYOUT_ACTIVITYSETBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_category, LAYOUT_ACTIVITYSETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_desc, LAYOUT_ACTIVITYSETDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_inventory, LAYOUT_ACTIVITYSETINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_other_information, LAYOUT_ACTIVITYSETOTHERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_payment, LAYOUT_ACTIVITYSETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_price, LAYOUT_ACTIVITYSETPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_region, LAYOUT_ACTIVITYSETREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_shipping, LAYOUT_ACTIVITYSETSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_spec, LAYOUT_ACTIVITYSETSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_spec_value, LAYOUT_ACTIVITYSETSPECVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_thumbnail, LAYOUT_ACTIVITYSETTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_set_variation, LAYOUT_ACTIVITYSETVARIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_settlement_personal, LAYOUT_ACTIVITYSETTLEMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_store_performance_excellent, LAYOUT_ACTIVITYSTOREPERFORMANCEEXCELLENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_store_performance_good, LAYOUT_ACTIVITYSTOREPERFORMANCEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_store_setting, LAYOUT_ACTIVITYSTORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_variant_type, LAYOUT_ACTIVITYVARIANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.activity_variant_value, LAYOUT_ACTIVITYVARIANTVALUE);
    // dialog_register_success is the first entry that is not an activity layout. The table takes
    // any layout resource whatever its name prefix, and only the number assigned here matters for
    // routing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.dialog_register_success, LAYOUT_DIALOGREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.filter_drawer, LAYOUT_FILTERDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_active_flashsale_apply_list, LAYOUT_FRAACTIVEFLASHSALEAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_active_mega_campign_list, LAYOUT_FRAACTIVEMEGACAMPIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_dash_board, LAYOUT_FRADASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_delete_account_result, LAYOUT_FRADELETEACCOUNTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_delete_account_step_1, LAYOUT_FRADELETEACCOUNTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_delete_account_step_2, LAYOUT_FRADELETEACCOUNTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_delete_account_step_3, LAYOUT_FRADELETEACCOUNTSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_gen_voucher, LAYOUT_FRAGENVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_guide, LAYOUT_FRAGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_home_manage, LAYOUT_FRAHOMEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_main_order_item, LAYOUT_FRAMAINORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_main_product, LAYOUT_FRAMAINPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_message, LAYOUT_FRAMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_multi_select_category, LAYOUT_FRAMULTISELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_order_list, LAYOUT_FRAORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_order_manage, LAYOUT_FRAORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_product_dash_board, LAYOUT_FRAPRODUCTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_product_manage, LAYOUT_FRAPRODUCTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.fra_pub_recycleview, LAYOUT_FRAPUBRECYCLEVIEW);
    // item_category_title maps to 92, where the item layouts begin. The numbering continues
    // without a break from the fragment layouts before it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_category_title, LAYOUT_ITEMCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_domestic_waybill, LAYOUT_ITEMDOMESTICWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_flashsale_listing, LAYOUT_ITEMFLASHSALELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_flashsale_manage, LAYOUT_ITEMFLASHSALEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_gen_voucher, LAYOUT_ITEMGENVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_goods_info, LAYOUT_ITEMGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_header_flash_sale_listing, LAYOUT_ITEMHEADERFLASHSALELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_header_mega_campaign_product, LAYOUT_ITEMHEADERMEGACAMPAIGNPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_mega_campaign_active_product, LAYOUT_ITEMMEGACAMPAIGNACTIVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_mega_campaign_apply, LAYOUT_ITEMMEGACAMPAIGNAPPLY);
    // item_mega_campaign_product maps to 102. Like item_mega_campaign_apply at 101, it is handled
    // by the third switch method, while item_mega_campaign_active_product, one line earlier at
    // 100, is handled by the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_mega_campaign_product, LAYOUT_ITEMMEGACAMPAIGNPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_order_pic, LAYOUT_ITEMORDERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_order_waybill, LAYOUT_ITEMORDERWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_other_information, LAYOUT_ITEMOTHERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_product_active, LAYOUT_ITEMPRODUCTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_product_dash_board, LAYOUT_ITEMPRODUCTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_product_draft, LAYOUT_ITEMPRODUCTDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_product_goods, LAYOUT_ITEMPRODUCTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_product_inactive, LAYOUT_ITEMPRODUCTINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_product_lock, LAYOUT_ITEMPRODUCTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_product_pending, LAYOUT_ITEMPRODUCTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_product_reject, LAYOUT_ITEMPRODUCTREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_product_remove, LAYOUT_ITEMPRODUCTREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_product_unexpanded, LAYOUT_ITEMPRODUCTUNEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_review_goods, LAYOUT_ITEMREVIEWGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_set_inventory, LAYOUT_ITEMSETINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_set_price, LAYOUT_ITEMSETPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_spec, LAYOUT_ITEMSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_store_goods, LAYOUT_ITEMSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_store_order, LAYOUT_ITEMSTOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_store_select, LAYOUT_ITEMSTORESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_store_voucher, LAYOUT_ITEMSTOREVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_text_board, LAYOUT_ITEMTEXTBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_text_more, LAYOUT_ITEMTEXTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_thumbnail, LAYOUT_ITEMTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_variant_type, LAYOUT_ITEMVARIANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.item_welcome_domian, LAYOUT_ITEMWELCOMEDOMIAN);
    // The two message layouts map to 133 and 134, so both are resolved in the third switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.msg_activity_talk, LAYOUT_MSGACTIVITYTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.msg_fragment_seller_center, LAYOUT_MSGFRAGMENTSELLERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.view_criterias_item, LAYOUT_VIEWCRITERIASITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.view_flash_sale_table_edit_sku, LAYOUT_VIEWFLASHSALETABLEEDITSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.view_home_product, LAYOUT_VIEWHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.view_home_promotion, LAYOUT_VIEWHOMEPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.view_mega_listing, LAYOUT_VIEWMEGALISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.view_mega_sku, LAYOUT_VIEWMEGASKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.view_order_product, LAYOUT_VIEWORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.view_performance_item, LAYOUT_VIEWPERFORMANCEITEM);
    // Last entry. After it, the table holds 143 pairs, one for each LAYOUT_ constant, and each
    // constant is reachable from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrotia.seller.R.layout.view_privilege_item, LAYOUT_VIEWPRIVILEGEITEM);
  }

  /**
   * Builds the binding for internal ids 1 through 50, the block chosen when (id - 1) / 50 is 0.
   * Each case compares the root view's tag with its layout's tag string. On a match it constructs
   * that layout's binding class with the given component and view. On a mismatch it throws an
   * IllegalArgumentException naming the layout and the tag received. An id with no case here falls
   * out of the switch and returns null, so an id sent to the wrong block gives null rather than an
   * error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch keys on the small internal id rather than the resource id. This keeps each of the
    // three methods to one contiguous range of at most fifty case values.
    switch(internalId) {
      // Example: activity_about has internal id 1, so getDataBinder computes (1 - 1) / 50 = 0,
      // calls this method and lands in this case.
      case LAYOUT_ACTIVITYABOUT: {
        // The literal string is on the left of equals, so a null tag compares false instead of
        // throwing NullPointerException. getDataBinder already rejects null tags, though. The tag
        // must be the exact string, trailing _0 included. String.equals is true only for another
        // String with the same characters, so any other object fails even if its toString would
        // match.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached when the view carries a tag other than this layout's, for example when a view
        // from another layout is passed with this layout's resource id. The message appends the
        // received tag so the caller can see what was found.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Id 2, still in the first block since (2 - 1) / 50 = 0. Every case has its own braces and
      // ends in either a return or a throw, so no case falls through into the next.
      case  LAYOUT_ACTIVITYACCOUNTINFO: {
        if ("layout/activity_account_info_0".equals(tag)) {
          return new ActivityAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVEFLASHSALEDETAIL: {
        if ("layout/activity_active_flashsale_detail_0".equals(tag)) {
          return new ActivityActiveFlashsaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_flashsale_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVEFLASHSALERULE: {
        if ("layout/activity_active_flashsale_rule_0".equals(tag)) {
          return new ActivityActiveFlashsaleRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_flashsale_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVERULE: {
        if ("layout/activity_active_rule_0".equals(tag)) {
          return new ActivityActiveRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSINSIGHTS: {
        if ("layout/activity_business_insights_0".equals(tag)) {
          return new ActivityBusinessInsightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_insights is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELORDER: {
        if ("layout/activity_cancel_order_0".equals(tag)) {
          return new ActivityCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYSETTLEMENT: {
        if ("layout/activity_company_settlement_0".equals(tag)) {
          return new ActivityCompanySettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_settlement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEVOUCHER: {
        if ("layout/activity_create_voucher_0".equals(tag)) {
          return new ActivityCreateVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARDFILTERTIME: {
        if ("layout/activity_dash_board_filter_time_0".equals(tag)) {
          return new ActivityDashBoardFilterTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dash_board_filter_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARDPRODUCTFILTERTIME: {
        if ("layout/activity_dash_board_product_filter_time_0".equals(tag)) {
          return new ActivityDashBoardProductFilterTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dash_board_product_filter_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPATCHERADDRESS: {
        if ("layout/activity_dispatcher_address_0".equals(tag)) {
          return new ActivityDispatcherAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatcher_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADBILL: {
        if ("layout/activity_download_bill_0".equals(tag)) {
          return new ActivityDownloadBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAFTFILTER: {
        if ("layout/activity_draft_filter_0".equals(tag)) {
          return new ActivityDraftFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAFTLIST: {
        if ("layout/activity_draft_list_0".equals(tag)) {
          return new ActivityDraftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDROPSTATION: {
        if ("layout/activity_drop_station_0".equals(tag)) {
          return new ActivityDropStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drop_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDSDISPATCHER: {
        if ("layout/activity_ds_dispatcher_0".equals(tag)) {
          return new ActivityDsDispatcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ds_dispatcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITFLASHSALEDETAIL: {
        if ("layout/activity_edit_flashsale_detail_0".equals(tag)) {
          return new ActivityEditFlashsaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_flashsale_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITLOGISTICACCOUNT: {
        if ("layout/activity_edit_logistic_account_0".equals(tag)) {
          return new ActivityEditLogisticAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_logistic_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERREVIEW: {
        if ("layout/activity_filter_review_0".equals(tag)) {
          return new ActivityFilterReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLASHREGISTERSUCCESS: {
        if ("layout/activity_flash_register_success_0".equals(tag)) {
          return new ActivityFlashRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_register_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGSDISPATCHER: {
        if ("layout/activity_gs_dispatcher_0".equals(tag)) {
          return new ActivityGsDispatcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gs_dispatcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGSWAYBILL: {
        if ("layout/activity_gs_waybill_0".equals(tag)) {
          return new ActivityGsWaybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gs_waybill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICACCOUNT: {
        if ("layout/activity_logistic_account_0".equals(tag)) {
          return new ActivityLogisticAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistic_account is invalid. Received: " + tag);
      }
      // The mega campaign activity layouts take consecutive ids 27 to 31. Each gets its own
      // binding class and tag, even where their names share a prefix.
      case  LAYOUT_ACTIVITYMEGACAMPAIGNAPPLY: {
        if ("layout/activity_mega_campaign_apply_0".equals(tag)) {
          return new ActivityMegaCampaignApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mega_campaign_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEGACAMPAIGNAPPLYEDIT: {
        if ("layout/activity_mega_campaign_apply_edit_0".equals(tag)) {
          return new ActivityMegaCampaignApplyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mega_campaign_apply_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEGACAMPAIGNAPPLYMANAGE: {
        if ("layout/activity_mega_campaign_apply_manage_0".equals(tag)) {
          return new ActivityMegaCampaignApplyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mega_campaign_apply_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEGACAMPAIGNSELECTPRODUCT: {
        if ("layout/activity_mega_campaign_select_product_0".equals(tag)) {
          return new ActivityMegaCampaignSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mega_campaign_select_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEGAREGISTERSUCCESS: {
        if ("layout/activity_mega_register_success_0".equals(tag)) {
          return new ActivityMegaRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mega_register_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIMEDIAPREVIEW: {
        if ("layout/activity_multi_media_preview_0".equals(tag)) {
          return new ActivityMultiMediaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_media_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTISELECTCATEGORY: {
        if ("layout/activity_multi_select_category_0".equals(tag)) {
          return new ActivityMultiSelectCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_select_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOLOGISTICACCOUNT: {
        if ("layout/activity_no_logistic_account_0".equals(tag)) {
          return new ActivityNoLogisticAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_logistic_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILNEW: {
        if ("layout/activity_order_detail_new_0".equals(tag)) {
          return new ActivityOrderDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERFILTER: {
        if ("layout/activity_order_filter_0".equals(tag)) {
          return new ActivityOrderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERFILTERTIME: {
        if ("layout/activity_order_filter_time_0".equals(tag)) {
          return new ActivityOrderFilterTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_filter_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREPREVIEW: {
        if ("layout/activity_picture_preview_0".equals(tag)) {
          return new ActivityPicturePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDASHBOARD: {
        if ("layout/activity_product_dash_board_0".equals(tag)) {
          return new ActivityProductDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_dash_board is invalid. Received: " + tag);
      }
      // activity_product_edit, id 40. A binding is constructed with new on every call, so asking
      // twice for the same view gives two separate binding objects; this method keeps no record of
      // earlier calls.
      case  LAYOUT_ACTIVITYPRODUCTEDIT: {
        if ("layout/activity_product_edit_0".equals(tag)) {
          return new ActivityProductEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTFILTER: {
        if ("layout/activity_product_filter_0".equals(tag)) {
          return new ActivityProductFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERCOMPANYEDIT: {
        if ("layout/activity_register_company_edit_0".equals(tag)) {
          return new ActivityRegisterCompanyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_company_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERCOMPANYSTEP3: {
        if ("layout/activity_register_company_step_3_0".equals(tag)) {
          return new ActivityRegisterCompanyStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_company_step_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERCOMPANYSTEP4: {
        if ("layout/activity_register_company_step_4_0".equals(tag)) {
          return new ActivityRegisterCompanyStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_company_step_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTEREDIT: {
        if ("layout/activity_register_edit_0".equals(tag)) {
          return new ActivityRegisterEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_edit is invalid. Received: " + tag);
      }
      // The registration step layouts use ids 46 to 49, and all are decided in this method. Step
      // numbers in the names play no part in routing; only the internal id does.
      case  LAYOUT_ACTIVITYREGISTERSTEP2: {
        if ("layout/activity_register_step_2_0".equals(tag)) {
          return new ActivityRegisterStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSTEP3: {
        if ("layout/activity_register_step_3_0".equals(tag)) {
          return new ActivityRegisterStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSTEP4: {
        if ("layout/activity_register_step_4_0".equals(tag)) {
          return new ActivityRegisterStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSTEP5: {
        if ("layout/activity_register_step_5_0".equals(tag)) {
          return new ActivityRegisterStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step_5 is invalid. Received: " + tag);
      }
      // activity_role_select, id 50, is the last case of this method. (50 - 1) / 50 = 0 keeps it
      // here, while 51 would already go to the next method.
      case  LAYOUT_ACTIVITYROLESELECT: {
        if ("layout/activity_role_select_0".equals(tag)) {
          return new ActivityRoleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_select is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder sends only ids 1 to 50 to this method,
    // so here this return matters only if a case is missing from the switch.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 100, chosen when (id - 1) / 50 is 1. Cases
   * follow the same tag-check-then-construct pattern as internalGetViewDataBinding0 and fail the
   * same way: a tag mismatch throws an IllegalArgumentException naming the layout, and an id
   * without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: activity_select_store has id 51. (51 - 1) / 50 = 1 routes it here, and a view
      // tagged with its _0 string yields an ActivitySelectStoreBindingImpl.
      case LAYOUT_ACTIVITYSELECTSTORE: {
        if ("layout/activity_select_store_0".equals(tag)) {
          return new ActivitySelectStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETBRAND: {
        if ("layout/activity_set_brand_0".equals(tag)) {
          return new ActivitySetBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETCATEGORY: {
        if ("layout/activity_set_category_0".equals(tag)) {
          return new ActivitySetCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETDESC: {
        if ("layout/activity_set_desc_0".equals(tag)) {
          return new ActivitySetDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETINVENTORY: {
        if ("layout/activity_set_inventory_0".equals(tag)) {
          return new ActivitySetInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETOTHERINFORMATION: {
        if ("layout/activity_set_other_information_0".equals(tag)) {
          return new ActivitySetOtherInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_other_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPAYMENT: {
        if ("layout/activity_set_payment_0".equals(tag)) {
          return new ActivitySetPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPRICE: {
        if ("layout/activity_set_price_0".equals(tag)) {
          return new ActivitySetPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETREGION: {
        if ("layout/activity_set_region_0".equals(tag)) {
          return new ActivitySetRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETSHIPPING: {
        if ("layout/activity_set_shipping_0".equals(tag)) {
          return new ActivitySetShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETSPEC: {
        if ("layout/activity_set_spec_0".equals(tag)) {
          return new ActivitySetSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETSPECVALUE: {
        if ("layout/activity_set_spec_value_0".equals(tag)) {
          return new ActivitySetSpecValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_spec_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTHUMBNAIL: {
        if ("layout/activity_set_thumbnail_0".equals(tag)) {
          return new ActivitySetThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETVARIATION: {
        if ("layout/activity_set_variation_0".equals(tag)) {
          return new ActivitySetVariationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_variation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEMENTPERSONAL: {
        if ("layout/activity_settlement_personal_0".equals(tag)) {
          return new ActivitySettlementPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREPERFORMANCEEXCELLENT: {
        if ("layout/activity_store_performance_excellent_0".equals(tag)) {
          return new ActivityStorePerformanceExcellentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_performance_excellent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREPERFORMANCEGOOD: {
        if ("layout/activity_store_performance_good_0".equals(tag)) {
          return new ActivityStorePerformanceGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_performance_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORESETTING: {
        if ("layout/activity_store_setting_0".equals(tag)) {
          return new ActivityStoreSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVARIANTTYPE: {
        if ("layout/activity_variant_type_0".equals(tag)) {
          return new ActivityVariantTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_variant_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVARIANTVALUE: {
        if ("layout/activity_variant_value_0".equals(tag)) {
          return new ActivityVariantValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_variant_value is invalid. Received: " + tag);
      }
      // dialog_register_success, id 71, is handled exactly like the activity layouts. The mapper
      // draws no line between activity, dialog, fragment or list-item layouts, only between ids.
      case  LAYOUT_DIALOGREGISTERSUCCESS: {
        if ("layout/dialog_register_success_0".equals(tag)) {
          return new DialogRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_success is invalid. Received: " + tag);
      }
      // filter_drawer, id 72, where (72 - 1) / 50 = 1. It is one of the two layouts between the
      // activity and fragment runs.
      case  LAYOUT_FILTERDRAWER: {
        if ("layout/filter_drawer_0".equals(tag)) {
          return new FilterDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_drawer is invalid. Received: " + tag);
      }
      // The fragment layouts with the fra_ prefix take ids 73 to 91, and all of them fall in this
      // block.
      case  LAYOUT_FRAACTIVEFLASHSALEAPPLYLIST: {
        if ("layout/fra_active_flashsale_apply_list_0".equals(tag)) {
          return new FraActiveFlashsaleApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_active_flashsale_apply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAACTIVEMEGACAMPIGNLIST: {
        if ("layout/fra_active_mega_campign_list_0".equals(tag)) {
          return new FraActiveMegaCampignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_active_mega_campign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADASHBOARD: {
        if ("layout/fra_dash_board_0".equals(tag)) {
          return new FraDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_dash_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADELETEACCOUNTRESULT: {
        if ("layout/fra_delete_account_result_0".equals(tag)) {
          return new FraDeleteAccountResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_delete_account_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADELETEACCOUNTSTEP1: {
        if ("layout/fra_delete_account_step_1_0".equals(tag)) {
          return new FraDeleteAccountStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_delete_account_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADELETEACCOUNTSTEP2: {
        if ("layout/fra_delete_account_step_2_0".equals(tag)) {
          return new FraDeleteAccountStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_delete_account_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADELETEACCOUNTSTEP3: {
        if ("layout/fra_delete_account_step_3_0".equals(tag)) {
          return new FraDeleteAccountStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_delete_account_step_3 is invalid. Received: " + tag);
      }
      // fra_gen_voucher, id 80, with (80 - 1) / 50 = 1. Its item counterpart item_gen_voucher has
      // id 96 in the same block, but with a separate case, tag and binding class.
      case  LAYOUT_FRAGENVOUCHER: {
        if ("layout/fra_gen_voucher_0".equals(tag)) {
          return new FraGenVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_gen_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGUIDE: {
        if ("layout/fra_guide_0".equals(tag)) {
          return new FraGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAHOMEMANAGE: {
        if ("layout/fra_home_manage_0".equals(tag)) {
          return new FraHomeManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_home_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINORDERITEM: {
        if ("layout/fra_main_order_item_0".equals(tag)) {
          return new FraMainOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINPRODUCT: {
        if ("layout/fra_main_product_0".equals(tag)) {
          return new FraMainProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMESSAGE: {
        if ("layout/fra_message_0".equals(tag)) {
          return new FraMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMULTISELECTCATEGORY: {
        if ("layout/fra_multi_select_category_0".equals(tag)) {
          return new FraMultiSelectCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_multi_select_category is invalid. Received: " + tag);
      }
      // fra_order_list and fra_order_manage take ids 87 and 88. fra_main_order_item at 83 has a
      // third, separate tag, so none of the three can stand in for another.
      case  LAYOUT_FRAORDERLIST: {
        if ("layout/fra_order_list_0".equals(tag)) {
          return new FraOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAORDERMANAGE: {
        if ("layout/fra_order_manage_0".equals(tag)) {
          return new FraOrderManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_order_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAPRODUCTDASHBOARD: {
        if ("layout/fra_product_dash_board_0".equals(tag)) {
          return new FraProductDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_product_dash_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAPRODUCTMANAGE: {
        if ("layout/fra_product_manage_0".equals(tag)) {
          return new FraProductManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_product_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAPUBRECYCLEVIEW: {
        if ("layout/fra_pub_recycleview_0".equals(tag)) {
          return new FraPubRecycleviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_pub_recycleview is invalid. Received: " + tag);
      }
      // The item_ layouts start here at id 92 and continue past the block boundary into
      // internalGetViewDataBinding2 from id 101.
      case  LAYOUT_ITEMCATEGORYTITLE: {
        if ("layout/item_category_title_0".equals(tag)) {
          return new ItemCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOMESTICWAYBILL: {
        if ("layout/item_domestic_waybill_0".equals(tag)) {
          return new ItemDomesticWaybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_domestic_waybill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLASHSALELISTING: {
        if ("layout/item_flashsale_listing_0".equals(tag)) {
          return new ItemFlashsaleListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flashsale_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLASHSALEMANAGE: {
        if ("layout/item_flashsale_manage_0".equals(tag)) {
          return new ItemFlashsaleManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flashsale_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENVOUCHER: {
        if ("layout/item_gen_voucher_0".equals(tag)) {
          return new ItemGenVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gen_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSINFO: {
        if ("layout/item_goods_info_0".equals(tag)) {
          return new ItemGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERFLASHSALELISTING: {
        if ("layout/item_header_flash_sale_listing_0".equals(tag)) {
          return new ItemHeaderFlashSaleListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_flash_sale_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERMEGACAMPAIGNPRODUCT: {
        if ("layout/item_header_mega_campaign_product_0".equals(tag)) {
          return new ItemHeaderMegaCampaignProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_mega_campaign_product is invalid. Received: " + tag);
      }
      // Id 100, the final case of this method. Its neighbor item_mega_campaign_apply at 101 is
      // handled in the next method.
      case  LAYOUT_ITEMMEGACAMPAIGNACTIVEPRODUCT: {
        if ("layout/item_mega_campaign_active_product_0".equals(tag)) {
          return new ItemMegaCampaignActiveProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mega_campaign_active_product is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder does not route to this method.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 through 143, chosen when (id - 1) / 50 is 2. The block
   * has room for seven more ids, up to 150, before a new layout would need a fourth method and a
   * matching case in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: item_mega_campaign_apply has id 101, and (101 - 1) / 50 = 2 sends it here.
      case LAYOUT_ITEMMEGACAMPAIGNAPPLY: {
        if ("layout/item_mega_campaign_apply_0".equals(tag)) {
          return new ItemMegaCampaignApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mega_campaign_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEGACAMPAIGNPRODUCT: {
        if ("layout/item_mega_campaign_product_0".equals(tag)) {
          return new ItemMegaCampaignProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mega_campaign_product is invalid. Received: " + tag);
      }
      // item_order and item_order_list are separate layouts with ids 103 and 104. Because each tag
      // is compared in full, a view tagged for item_order_list does not pass this case's check.
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPIC: {
        if ("layout/item_order_pic_0".equals(tag)) {
          return new ItemOrderPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERWAYBILL: {
        if ("layout/item_order_waybill_0".equals(tag)) {
          return new ItemOrderWaybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_waybill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERINFORMATION: {
        if ("layout/item_other_information_0".equals(tag)) {
          return new ItemOtherInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICTURE: {
        if ("layout/item_picture_0".equals(tag)) {
          return new ItemPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
      }
      // The product item layouts take consecutive ids 109 to 118, each with its own binding class.
      // This method picks among them only by the layout id it receives.
      case  LAYOUT_ITEMPRODUCTACTIVE: {
        if ("layout/item_product_active_0".equals(tag)) {
          return new ItemProductActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDASHBOARD: {
        if ("layout/item_product_dash_board_0".equals(tag)) {
          return new ItemProductDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_dash_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDRAFT: {
        if ("layout/item_product_draft_0".equals(tag)) {
          return new ItemProductDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTGOODS: {
        if ("layout/item_product_goods_0".equals(tag)) {
          return new ItemProductGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTINACTIVE: {
        if ("layout/item_product_inactive_0".equals(tag)) {
          return new ItemProductInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLOCK: {
        if ("layout/item_product_lock_0".equals(tag)) {
          return new ItemProductLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTPENDING: {
        if ("layout/item_product_pending_0".equals(tag)) {
          return new ItemProductPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTREJECT: {
        if ("layout/item_product_reject_0".equals(tag)) {
          return new ItemProductRejectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_reject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTREMOVE: {
        if ("layout/item_product_remove_0".equals(tag)) {
          return new ItemProductRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTUNEXPANDED: {
        if ("layout/item_product_unexpanded_0".equals(tag)) {
          return new ItemProductUnexpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_unexpanded is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWGOODS: {
        if ("layout/item_review_goods_0".equals(tag)) {
          return new ItemReviewGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETINVENTORY: {
        if ("layout/item_set_inventory_0".equals(tag)) {
          return new ItemSetInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETPRICE: {
        if ("layout/item_set_price_0".equals(tag)) {
          return new ItemSetPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPEC: {
        if ("layout/item_spec_0".equals(tag)) {
          return new ItemSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREGOODS: {
        if ("layout/item_store_goods_0".equals(tag)) {
          return new ItemStoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREORDER: {
        if ("layout/item_store_order_0".equals(tag)) {
          return new ItemStoreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORESELECT: {
        if ("layout/item_store_select_0".equals(tag)) {
          return new ItemStoreSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREVOUCHER: {
        if ("layout/item_store_voucher_0".equals(tag)) {
          return new ItemStoreVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_voucher is invalid. Received: " + tag);
      }
      // item_text, item_text_board and item_text_more use ids 127 to 129. Their tags share a
      // prefix, but equals compares whole strings, so the longer tags never satisfy the item_text
      // check.
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTBOARD: {
        if ("layout/item_text_board_0".equals(tag)) {
          return new ItemTextBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTMORE: {
        if ("layout/item_text_more_0".equals(tag)) {
          return new ItemTextMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_more is invalid. Received: " + tag);
      }
      // item_thumbnail, id 130, where (130 - 1) / 50 = 2.
      case  LAYOUT_ITEMTHUMBNAIL: {
        if ("layout/item_thumbnail_0".equals(tag)) {
          return new ItemThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVARIANTTYPE: {
        if ("layout/item_variant_type_0".equals(tag)) {
          return new ItemVariantTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variant_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELCOMEDOMIAN: {
        if ("layout/item_welcome_domian_0".equals(tag)) {
          return new ItemWelcomeDomianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welcome_domian is invalid. Received: " + tag);
      }
      // msg_activity_talk, id 133, the first of the two message layouts. It is bound in the same
      // way as every other layout here.
      case  LAYOUT_MSGACTIVITYTALK: {
        if ("layout/msg_activity_talk_0".equals(tag)) {
          return new MsgActivityTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_activity_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGFRAGMENTSELLERCENTER: {
        if ("layout/msg_fragment_seller_center_0".equals(tag)) {
          return new MsgFragmentSellerCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_fragment_seller_center is invalid. Received: " + tag);
      }
      // view_criterias_item, id 135, opens the run of view_ layouts that ends this method.
      case  LAYOUT_VIEWCRITERIASITEM: {
        if ("layout/view_criterias_item_0".equals(tag)) {
          return new ViewCriteriasItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_criterias_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLASHSALETABLEEDITSKU: {
        if ("layout/view_flash_sale_table_edit_sku_0".equals(tag)) {
          return new ViewFlashSaleTableEditSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_flash_sale_table_edit_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEPRODUCT: {
        if ("layout/view_home_product_0".equals(tag)) {
          return new ViewHomeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEPROMOTION: {
        if ("layout/view_home_promotion_0".equals(tag)) {
          return new ViewHomePromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEGALISTING: {
        if ("layout/view_mega_listing_0".equals(tag)) {
          return new ViewMegaListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mega_listing is invalid. Received: " + tag);
      }
      // view_mega_sku, id 140. view_mega_listing at 139 is a separate case with its own tag.
      case  LAYOUT_VIEWMEGASKU: {
        if ("layout/view_mega_sku_0".equals(tag)) {
          return new ViewMegaSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mega_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERPRODUCT: {
        if ("layout/view_order_product_0".equals(tag)) {
          return new ViewOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPERFORMANCEITEM: {
        if ("layout/view_performance_item_0".equals(tag)) {
          return new ViewPerformanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_performance_item is invalid. Received: " + tag);
      }
      // Id 143, the highest in use, where (143 - 1) / 50 = 2. A layout added after it would take
      // id 144 and still belong in this method.
      case  LAYOUT_VIEWPRIVILEGEITEM: {
        if ("layout/view_privilege_item_0".equals(tag)) {
          return new ViewPrivilegeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_privilege_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 143. Through getDataBinder that happens only if a case
    // is missing from the switch.
    return null;
  }

  /**
   * Entry point for a single root view. It maps the resource id to an internal id and returns null
   * for layouts this mapper does not own. For layouts it owns, it requires a non-null tag and
   * picks one of three switch methods by integer division of (id - 1) by 50. Each successful call
   * constructs a new binding object, and nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, so a layout from another
    // module, or any unrelated id, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are known layouts. A 0 skips the tag read and the dispatch and falls to
    // the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, because every case needs it to confirm that the
      // view belongs to the requested layout.
      final Object tag = view.getTag();
      // A null tag could not match any case string. It is reported here as a RuntimeException,
      // before any block is chosen, instead of as the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division by 50 picks the block: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to
      // 143 give 2. Example: id 72 gives (72 - 1) / 50 = 71 / 50 = 1, so filter_drawer goes to
      // internalGetViewDataBinding1. Subtracting 1 first keeps 50 and 100 in the lower block.
      // Without it, 50 / 50 would be 1, and id 50 would reach a method that has no case for it.
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150, of which 143 are in use. There is no case 3, so an id of
        // 151 or more would pass this switch and return null.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for any block number without a case.
    return null;
  }

  /**
   * Variant for a layout whose inflation produces several root views. A null or empty array gives
   * null, and so does an unknown layout. For a layout this mapper knows, it only checks that the
   * first view has a tag and then returns null, so no binding is ever produced through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view method, with 0 again meaning an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; any later views in the array are never read.
      final Object tag = views[0].getTag();
      // A tagless first view is an error for a known layout, matching what the single-view method
      // does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag is not compared with any layout string here, so even a known layout with a tagged
      // first view yields null.
      return null;
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. A null or unknown tag gives
   * 0, which is never a valid Android resource id, so callers can test for 0. The table lives in
   * InnerLayoutIdLookup, a nested class whose static block runs only when its map is first read.
   * Its 143 entries are therefore built on the first non-null call to this method, not when this
   * class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means a null argument neither reaches the map nor triggers the
    // first-use setup of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_text_0" returns R.layout.item_text. "layout/item_text" without the _0
    // suffix is a different key and returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The found Integer is unboxed only after the null check, since unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a bindable property id, for the three ids this module defines: 0, 1 and 2.
   * SparseArray.get returns null for any other id, and that null is passed straight back, so
   * callers must handle a missing name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static block, which fills its three entries
    // before the get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of five other modules, whose layouts do not appear in this class's tables.
   * Each call builds a new list and new mapper instances. The list's initial capacity of 5 matches
   * the entries added, and their order is the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the androidx base adapters mapper. The four after it come from the other
    // library and app packages this module depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gx.glib.DataBinderMapperImpl());
    result.add(new com.elrotia.base.DataBinderMapperImpl());
    result.add(new com.elrotia.widgets.DataBinderMapperImpl());
    // The result is a plain ArrayList built for this call alone, so a caller may change it without
    // affecting later calls.
    return result;
  }

  /**
   * Holds the names of bindable property ids in a sparse int-to-string table. As a nested holder
   * class, its static block runs the first time sKeys is read, not when DataBinderMapperImpl
   * itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries. The keys are dense from 0, the values returned by
     * convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are the ints passed to convertBrIdToString, and each value is returned exactly as
      // stored.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "loading");
    }
  }

  /**
   * Maps every tag string that the three switch methods check to its R.layout id, the reverse of
   * what getDataBinder resolves. Each key is "layout/" plus the layout name plus "_0", the same
   * strings the cases compare. A change on one side must be mirrored on the other, or getLayoutId
   * and getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 143 is a starting size for the HashMap, one slot per layout, and does not cap the number
     * of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      // First of 143 puts. Like INTERNAL_LAYOUT_ID_LOOKUP, the order here follows the internal
      // ids, though lookups in a HashMap do not depend on insertion order.
      sKeys.put("layout/activity_about_0", com.elrotia.seller.R.layout.activity_about);
      sKeys.put("layout/activity_account_info_0", com.elrotia.seller.R.layout.activity_account_info);
      sKeys.put("layout/activity_active_flashsale_detail_0", com.elrotia.seller.R.layout.activity_active_flashsale_detail);
      sKeys.put("layout/activity_active_flashsale_rule_0", com.elrotia.seller.R.layout.activity_active_flashsale_rule);
      sKeys.put("layout/activity_active_rule_0", com.elrotia.seller.R.layout.activity_active_rule);
      sKeys.put("layout/activity_business_insights_0", com.elrotia.seller.R.layout.activity_business_insights);
      sKeys.put("layout/activity_cancel_order_0", com.elrotia.seller.R.layout.activity_cancel_order);
      sKeys.put("layout/activity_company_settlement_0", com.elrotia.seller.R.layout.activity_company_settlement);
      sKeys.put("layout/activity_create_voucher_0", com.elrotia.seller.R.layout.activity_create_voucher);
      sKeys.put("layout/activity_dash_board_filter_time_0", com.elrotia.seller.R.layout.activity_dash_board_filter_time);
      sKeys.put("layout/activity_dash_board_product_filter_time_0", com.elrotia.seller.R.layout.activity_dash_board_product_filter_time);
      sKeys.put("layout/activity_delete_account_0", com.elrotia.seller.R.layout.activity_delete_account);
      sKeys.put("layout/activity_dispatcher_address_0", com.elrotia.seller.R.layout.activity_dispatcher_address);
      sKeys.put("layout/activity_download_bill_0", com.elrotia.seller.R.layout.activity_download_bill);
      sKeys.put("layout/activity_draft_filter_0", com.elrotia.seller.R.layout.activity_draft_filter);
      sKeys.put("layout/activity_draft_list_0", com.elrotia.seller.R.layout.activity_draft_list);
      sKeys.put("layout/activity_drop_station_0", com.elrotia.seller.R.layout.activity_drop_station);
      sKeys.put("layout/activity_ds_dispatcher_0", com.elrotia.seller.R.layout.activity_ds_dispatcher);
      sKeys.put("layout/activity_edit_flashsale_detail_0", com.elrotia.seller.R.layout.activity_edit_flashsale_detail);
      sKeys.put("layout/activity_edit_logistic_account_0", com.elrotia.seller.R.layout.activity_edit_logistic_account);
      sKeys.put("layout/activity_filter_review_0", com.elrotia.seller.R.layout.activity_filter_review);
      sKeys.put("layout/activity_flash_register_success_0", com.elrotia.seller.R.layout.activity_flash_register_success);
      sKeys.put("layout/activity_gs_dispatcher_0", com.elrotia.seller.R.layout.activity_gs_dispatcher);
      sKeys.put("layout/activity_gs_waybill_0", com.elrotia.seller.R.layout.activity_gs_waybill);
      sKeys.put("layout/activity_guide_0", com.elrotia.seller.R.layout.activity_guide);
      sKeys.put("layout/activity_logistic_account_0", com.elrotia.seller.R.layout.activity_logistic_account);
      sKeys.put("layout/activity_mega_campaign_apply_0", com.elrotia.seller.R.layout.activity_mega_campaign_apply);
      sKeys.put("layout/activity_mega_campaign_apply_edit_0", com.elrotia.seller.R.layout.activity_mega_campaign_apply_edit);
      sKeys.put("layout/activity_mega_campaign_apply_manage_0", com.elrotia.seller.R.layout.activity_mega_campaign_apply_manage);
      sKeys.put("layout/activity_mega_campaign_select_product_0", com.elrotia.seller.R.layout.activity_mega_campaign_select_product);
      sKeys.put("layout/activity_mega_register_success_0", com.elrotia.seller.R.layout.activity_mega_register_success);
      sKeys.put("layout/activity_multi_media_preview_0", com.elrotia.seller.R.layout.activity_multi_media_preview);
      sKeys.put("layout/activity_multi_select_category_0", com.elrotia.seller.R.layout.activity_multi_select_category);
      sKeys.put("layout/activity_no_logistic_account_0", com.elrotia.seller.R.layout.activity_no_logistic_account);
      sKeys.put("layout/activity_order_detail_new_0", com.elrotia.seller.R.layout.activity_order_detail_new);
      sKeys.put("layout/activity_order_filter_0", com.elrotia.seller.R.layout.activity_order_filter);
      sKeys.put("layout/activity_order_filter_time_0", com.elrotia.seller.R.layout.activity_order_filter_time);
      sKeys.put("layout/activity_picture_preview_0", com.elrotia.seller.R.layout.activity_picture_preview);
      sKeys.put("layout/activity_product_dash_board_0", com.elrotia.seller.R.layout.activity_product_dash_board);
      sKeys.put("layout/activity_product_edit_0", com.elrotia.seller.R.layout.activity_product_edit);
      sKeys.put("layout/activity_product_filter_0", com.elrotia.seller.R.layout.activity_product_filter);
      sKeys.put("layout/activity_register_company_edit_0", com.elrotia.seller.R.layout.activity_register_company_edit);
      sKeys.put("layout/activity_register_company_step_3_0", com.elrotia.seller.R.layout.activity_register_company_step_3);
      sKeys.put("layout/activity_register_company_step_4_0", com.elrotia.seller.R.layout.activity_register_company_step_4);
      sKeys.put("layout/activity_register_edit_0", com.elrotia.seller.R.layout.activity_register_edit);
      sKeys.put("layout/activity_register_step_2_0", com.elrotia.seller.R.layout.activity_register_step_2);
      sKeys.put("layout/activity_register_step_3_0", com.elrotia.seller.R.layout.activity_register_step_3);
      sKeys.put("layout/activity_register_step_4_0", com.elrotia.seller.R.layout.activity_register_step_4);
      sKeys.put("layout/activity_register_step_5_0", com.elrotia.seller.R.layout.activity_register_step_5);
      sKeys.put("layout/activity_role_select_0", com.elrotia.seller.R.layout.activity_role_select);
      // activity_select_store, the first layout of the second switch block, appears here like any
      // other entry, since this table has no block split.
      sKeys.put("layout/activity_select_store_0", com.elrotia.seller.R.layout.activity_select_store);
      sKeys.put("layout/activity_set_brand_0", com.elrotia.seller.R.layout.activity_set_brand);
      sKeys.put("layout/activity_set_category_0", com.elrotia.seller.R.layout.activity_set_category);
      sKeys.put("layout/activity_set_desc_0", com.elrotia.seller.R.layout.activity_set_desc);
      sKeys.put("layout/activity_set_inventory_0", com.elrotia.seller.R.layout.activity_set_inventory);
      sKeys.put("layout/activity_set_other_information_0", com.elrotia.seller.R.layout.activity_set_other_information);
      sKeys.put("layout/activity_set_payment_0", com.elrotia.seller.R.layout.activity_set_payment);
      sKeys.put("layout/activity_set_price_0", com.elrotia.seller.R.layout.activity_set_price);
      sKeys.put("layout/activity_set_region_0", com.elrotia.seller.R.layout.activity_set_region);
      sKeys.put("layout/activity_set_shipping_0", com.elrotia.seller.R.layout.activity_set_shipping);
      sKeys.put("layout/activity_set_spec_0", com.elrotia.seller.R.layout.activity_set_spec);
      sKeys.put("layout/activity_set_spec_value_0", com.elrotia.seller.R.layout.activity_set_spec_value);
      sKeys.put("layout/activity_set_thumbnail_0", com.elrotia.seller.R.layout.activity_set_thumbnail);
      sKeys.put("layout/activity_set_variation_0", com.elrotia.seller.R.layout.activity_set_variation);
      sKeys.put("layout/activity_settlement_personal_0", com.elrotia.seller.R.layout.activity_settlement_personal);
      sKeys.put("layout/activity_store_performance_excellent_0", com.elrotia.seller.R.layout.activity_store_performance_excellent);
      sKeys.put("layout/activity_store_performance_good_0", com.elrotia.seller.R.layout.activity_store_performance_good);
      sKeys.put("layout/activity_store_setting_0", com.elrotia.seller.R.layout.activity_store_setting);
      sKeys.put("layout/activity_variant_type_0", com.elrotia.seller.R.layout.activity_variant_type);
      sKeys.put("layout/activity_variant_value_0", com.elrotia.seller.R.layout.activity_variant_value);
      sKeys.put("layout/dialog_register_success_0", com.elrotia.seller.R.layout.dialog_register_success);
      sKeys.put("layout/filter_drawer_0", com.elrotia.seller.R.layout.filter_drawer);
      sKeys.put("layout/fra_active_flashsale_apply_list_0", com.elrotia.seller.R.layout.fra_active_flashsale_apply_list);
      sKeys.put("layout/fra_active_mega_campign_list_0", com.elrotia.seller.R.layout.fra_active_mega_campign_list);
      sKeys.put("layout/fra_dash_board_0", com.elrotia.seller.R.layout.fra_dash_board);
      sKeys.put("layout/fra_delete_account_result_0", com.elrotia.seller.R.layout.fra_delete_account_result);
      sKeys.put("layout/fra_delete_account_step_1_0", com.elrotia.seller.R.layout.fra_delete_account_step_1);
      sKeys.put("layout/fra_delete_account_step_2_0", com.elrotia.seller.R.layout.fra_delete_account_step_2);
      sKeys.put("layout/fra_delete_account_step_3_0", com.elrotia.seller.R.layout.fra_delete_account_step_3);
      sKeys.put("layout/fra_gen_voucher_0", com.elrotia.seller.R.layout.fra_gen_voucher);
      sKeys.put("layout/fra_guide_0", com.elrotia.seller.R.layout.fra_guide);
      sKeys.put("layout/fra_home_manage_0", com.elrotia.seller.R.layout.fra_home_manage);
      sKeys.put("layout/fra_main_order_item_0", com.elrotia.seller.R.layout.fra_main_order_item);
      sKeys.put("layout/fra_main_product_0", com.elrotia.seller.R.layout.fra_main_product);
      sKeys.put("layout/fra_message_0", com.elrotia.seller.R.layout.fra_message);
      sKeys.put("layout/fra_multi_select_category_0", com.elrotia.seller.R.layout.fra_multi_select_category);
      sKeys.put("layout/fra_order_list_0", com.elrotia.seller.R.layout.fra_order_list);
      sKeys.put("layout/fra_order_manage_0", com.elrotia.seller.R.layout.fra_order_manage);
      sKeys.put("layout/fra_product_dash_board_0", com.elrotia.seller.R.layout.fra_product_dash_board);
      sKeys.put("layout/fra_product_manage_0", com.elrotia.seller.R.layout.fra_product_manage);
      sKeys.put("layout/fra_pub_recycleview_0", com.elrotia.seller.R.layout.fra_pub_recycleview);
      sKeys.put("layout/item_category_title_0", com.elrotia.seller.R.layout.item_category_title);
      sKeys.put("layout/item_domestic_waybill_0", com.elrotia.seller.R.layout.item_domestic_waybill);
      sKeys.put("layout/item_flashsale_listing_0", com.elrotia.seller.R.layout.item_flashsale_listing);
      sKeys.put("layout/item_flashsale_manage_0", com.elrotia.seller.R.layout.item_flashsale_manage);
      sKeys.put("layout/item_gen_voucher_0", com.elrotia.seller.R.layout.item_gen_voucher);
      sKeys.put("layout/item_goods_info_0", com.elrotia.seller.R.layout.item_goods_info);
      sKeys.put("layout/item_header_flash_sale_listing_0", com.elrotia.seller.R.layout.item_header_flash_sale_listing);
      sKeys.put("layout/item_header_mega_campaign_product_0", com.elrotia.seller.R.layout.item_header_mega_campaign_product);
      sKeys.put("layout/item_mega_campaign_active_product_0", com.elrotia.seller.R.layout.item_mega_campaign_active_product);
      sKeys.put("layout/item_mega_campaign_apply_0", com.elrotia.seller.R.layout.item_mega_campaign_apply);
      sKeys.put("layout/item_mega_campaign_product_0", com.elrotia.seller.R.layout.item_mega_campaign_product);
      sKeys.put("layout/item_order_0", com.elrotia.seller.R.layout.item_order);
      sKeys.put("layout/item_order_list_0", com.elrotia.seller.R.layout.item_order_list);
      sKeys.put("layout/item_order_pic_0", com.elrotia.seller.R.layout.item_order_pic);
      sKeys.put("layout/item_order_waybill_0", com.elrotia.seller.R.layout.item_order_waybill);
      sKeys.put("layout/item_other_information_0", com.elrotia.seller.R.layout.item_other_information);
      sKeys.put("layout/item_picture_0", com.elrotia.seller.R.layout.item_picture);
      sKeys.put("layout/item_product_active_0", com.elrotia.seller.R.layout.item_product_active);
      sKeys.put("layout/item_product_dash_board_0", com.elrotia.seller.R.layout.item_product_dash_board);
      sKeys.put("layout/item_product_draft_0", com.elrotia.seller.R.layout.item_product_draft);
      sKeys.put("layout/item_product_goods_0", com.elrotia.seller.R.layout.item_product_goods);
      sKeys.put("layout/item_product_inactive_0", com.elrotia.seller.R.layout.item_product_inactive);
      sKeys.put("layout/item_product_lock_0", com.elrotia.seller.R.layout.item_product_lock);
      sKeys.put("layout/item_product_pending_0", com.elrotia.seller.R.layout.item_product_pending);
      sKeys.put("layout/item_product_reject_0", com.elrotia.seller.R.layout.item_product_reject);
      sKeys.put("layout/item_product_remove_0", com.elrotia.seller.R.layout.item_product_remove);
      sKeys.put("layout/item_product_unexpanded_0", com.elrotia.seller.R.layout.item_product_unexpanded);
      sKeys.put("layout/item_review_goods_0", com.elrotia.seller.R.layout.item_review_goods);
      sKeys.put("layout/item_set_inventory_0", com.elrotia.seller.R.layout.item_set_inventory);
      sKeys.put("layout/item_set_price_0", com.elrotia.seller.R.layout.item_set_price);
      sKeys.put("layout/item_spec_0", com.elrotia.seller.R.layout.item_spec);
      sKeys.put("layout/item_store_goods_0", com.elrotia.seller.R.layout.item_store_goods);
      sKeys.put("layout/item_store_order_0", com.elrotia.seller.R.layout.item_store_order);
      sKeys.put("layout/item_store_select_0", com.elrotia.seller.R.layout.item_store_select);
      sKeys.put("layout/item_store_voucher_0", com.elrotia.seller.R.layout.item_store_voucher);
      sKeys.put("layout/item_text_0", com.elrotia.seller.R.layout.item_text);
      sKeys.put("layout/item_text_board_0", com.elrotia.seller.R.layout.item_text_board);
      sKeys.put("layout/item_text_more_0", com.elrotia.seller.R.layout.item_text_more);
      sKeys.put("layout/item_thumbnail_0", com.elrotia.seller.R.layout.item_thumbnail);
      sKeys.put("layout/item_variant_type_0", com.elrotia.seller.R.layout.item_variant_type);
      sKeys.put("layout/item_welcome_domian_0", com.elrotia.seller.R.layout.item_welcome_domian);
      sKeys.put("layout/msg_activity_talk_0", com.elrotia.seller.R.layout.msg_activity_talk);
      sKeys.put("layout/msg_fragment_seller_center_0", com.elrotia.seller.R.layout.msg_fragment_seller_center);
      sKeys.put("layout/view_criterias_item_0", com.elrotia.seller.R.layout.view_criterias_item);
      sKeys.put("layout/view_flash_sale_table_edit_sku_0", com.elrotia.seller.R.layout.view_flash_sale_table_edit_sku);
      sKeys.put("layout/view_home_product_0", com.elrotia.seller.R.layout.view_home_product);
      sKeys.put("layout/view_home_promotion_0", com.elrotia.seller.R.layout.view_home_promotion);
      sKeys.put("layout/view_mega_listing_0", com.elrotia.seller.R.layout.view_mega_listing);
      sKeys.put("layout/view_mega_sku_0", com.elrotia.seller.R.layout.view_mega_sku);
      sKeys.put("layout/view_order_product_0", com.elrotia.seller.R.layout.view_order_product);
      sKeys.put("layout/view_performance_item_0", com.elrotia.seller.R.layout.view_performance_item);
      // Last tag. After it, every layout that has a LAYOUT_ constant can also be found from its
      // tag.
      sKeys.put("layout/view_privilege_item_0", com.elrotia.seller.R.layout.view_privilege_item);
    }
  }
}
