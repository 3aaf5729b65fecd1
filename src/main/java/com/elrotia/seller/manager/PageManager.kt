/*
 * Navigation helpers in which each function builds an explicit Intent for one screen, attaches the
 * arguments that screen reads as extras under fixed string keys, and starts it from the given
 * Activity, Context or Fragment. Most optional arguments are added only when non-null, so the
 * receiving screen can tell an absent value from a present one; a few are replaced with defaults
 * such as 0 instead. Screens that hand data back are started with startActivityForResult and a
 * request code, and the caller must check for that code in its own onActivityResult. The object
 * holds no state; its constants are extra keys that sender and receiver must spell the same way.
 */
package com.elrotia.seller.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.elrotia.seller.Constant
import com.elrotia.seller.bean.ActiveListingBean
import com.elrotia.seller.bean.ActiveSignBean
import com.elrotia.seller.bean.DropOffPint
import com.elrotia.seller.bean.FlashSaleApplyEditList
import com.elrotia.seller.bean.FlashSaleApplyList
import com.elrotia.seller.bean.LogisticsAccount
import com.elrotia.seller.bean.OrderItemBean
import com.elrotia.seller.bean.OrderSenderAddressRP
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.bean.PackGSBean
import com.elrotia.seller.bean.PictureItemBean
import com.elrotia.seller.bean.ProductDashboard
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.bean.SettlementAccountBean
import com.elrotia.seller.bean.StorePerformanceMerge
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.ui.MainActivity
import com.elrotia.seller.ui.WebViewActivity
import com.elrotia.seller.ui.login.SwitchAccountActivity
import com.elrotia.seller.ui.manage.account.ui.DownloadBillActivity
import com.elrotia.seller.ui.manage.account.ui.logistics.EditLogisticsAccountActivity
import com.elrotia.seller.ui.manage.account.ui.logistics.LogisticsAccountActivity
import com.elrotia.seller.ui.manage.account.ui.logistics.NoLogisticsAccountActivity
import com.elrotia.seller.ui.manage.active.active.ui.ApplyPromotionActivity
import com.elrotia.seller.ui.manage.active.campaign.ui.MegaCampaignApplyEditActivity
import com.elrotia.seller.ui.manage.active.campaign.ui.MegaCampaignApplyManageActivity
import com.elrotia.seller.ui.manage.active.campaign.ui.MegaCampaignApplySelectGoodsActivity
import com.elrotia.seller.ui.manage.active.campaign.ui.MegaRegisterSuccessActivity
import com.elrotia.seller.ui.manage.active.campaign.ui.rule.MegaCampaignCategoryRuleActivity
import com.elrotia.seller.ui.manage.active.campaign.ui.rule.MegaCampaignRuleActivity
import com.elrotia.seller.ui.manage.active.flashsale.ui.FlashSaleDetailActivity
import com.elrotia.seller.ui.manage.active.flashsale.ui.FlashSaleEditActivity
import com.elrotia.seller.ui.manage.active.flashsale.ui.FlashSaleManageListActivity
import com.elrotia.seller.ui.manage.active.flashsale.ui.FlashSaleRegisterSuccessActivity
import com.elrotia.seller.ui.manage.active.flashsale.ui.FlashSaleRuleActivity
import com.elrotia.seller.ui.manage.insights.ui.BusinessInsightsActivity
import com.elrotia.seller.ui.manage.insights.ui.DashboardFilterTimeActivity
import com.elrotia.seller.ui.manage.insights.ui.DashboardProductFilterTimeActivity
import com.elrotia.seller.ui.manage.insights.ui.ProductDashboardActivity
import com.elrotia.seller.ui.manage.mine.ui.AboutActivity
import com.elrotia.seller.ui.manage.mine.ui.StoreSettingActivity
import com.elrotia.seller.ui.manage.order.ui.detail.OrderDetailActivity
import com.elrotia.seller.ui.manage.order.ui.other.CancelOrderActivity
import com.elrotia.seller.ui.manage.order.ui.other.DispatchAddressActivity
import com.elrotia.seller.ui.manage.order.ui.other.DsDispatchingActivity
import com.elrotia.seller.ui.manage.order.ui.other.GsDispatchingActivity
import com.elrotia.seller.ui.manage.order.ui.other.GsEditWaybillActivity
import com.elrotia.seller.ui.manage.order.ui.other.SelectDropStationActivity
import com.elrotia.seller.ui.manage.order.ui.other.SetRegionActivity
import com.elrotia.seller.ui.manage.order.ui.other.SetRegionByRegisterActivity
import com.elrotia.seller.ui.manage.performance.ui.StorePerformanceExcellentActivity
import com.elrotia.seller.ui.manage.performance.ui.StorePerformanceGoodActivity
import com.elrotia.seller.ui.manage.product.ui.products.detail.ProductEditActivity
import com.elrotia.seller.ui.manage.voucher.ui.CreateVoucherActivity
import com.elrotia.seller.ui.manage.voucher.ui.MutiSelectCategoryActivity
import com.elrotia.seller.ui.manage.welcome.ui.GuideActivity
import com.elrotia.seller.ui.manage.welcome.ui.RoleSelectActivity
import com.elrotia.seller.ui.message.MsgSellerTalkActivity
import com.elrotia.seller.ui.pub.MultiMediaPreviewActivity
import com.elrotia.seller.ui.store.StoreGoodsActivity
import com.elrotia.seller.ui.store.StoreOrderActivity
import com.elrotia.seller.ui.store.StoreVoucherActivity
import com.elrotia.seller.ui.user.deleteaccount.ui.AccountInfoActivity
import com.elrotia.seller.ui.user.deleteaccount.ui.DeleteAccountActivity
import com.elrotia.seller.ui.user.login.ui.AddLoginActivity
import com.elrotia.seller.ui.user.login.ui.LoginActivity
import com.elrotia.seller.ui.user.register.ui.RegisterEditActivity
import com.elrotia.seller.ui.user.register.ui.RegisterStep2Activity
import com.elrotia.seller.ui.user.register.ui.RegisterStep3Activity
import com.elrotia.seller.ui.user.register.ui.RegisterStep4Activity
import com.elrotia.seller.ui.user.register.ui.RegisterStep5Activity
import com.elrotia.seller.ui.user.register.ui.company.RegisterCompanyEditActivity
import com.elrotia.seller.ui.user.register.ui.company.RegisterStep3ByCompanyActivity
import com.elrotia.seller.ui.user.register.ui.company.RegisterStep4ByCompanyActivity
import com.elrotia.seller.ui.user.settlement.ui.CompanySettlementActivity
import com.elrotia.seller.ui.user.settlement.ui.PersonalSettlementActivity
import com.elrotia.seller.ui.user.store.ui.SelectStoreActivity
import com.elrotia.widgets.imageview.NetPicturePreviewActivity
import com.elrotia.widgets.video.CommonVideoPreviewActivity

/**
 * 程序中的跳转管理
 */
object PageManager {
    /**
     * Extra keys written by the helpers below; the receiving screen only finds a value if it reads
     * the same string, so renaming one here changes what is sent. sellerPageParamId carries the
     * order id in both order detail helpers.
     */
    const val sellerPageParamId = "id"
    /**
     * Written only by the deprecated toOrderDetails, which sends the order type next to the id.
     */
    const val sellerPageParamFromType = "fromType"
    /**
     * Both toWeb and toWebPrint write the page address and title under these two keys.
     */
    const val sellerWebUrl = "url"
    const val sellerWebTitle = "title"


    /**
     * Requires an AppCompatActivity rather than any Context, and sets no flags, so the calling
     * screen stays on the back stack unless the caller finishes it.
     */
    fun toMain(ac: AppCompatActivity) {
        ac.startActivity(Intent(ac, MainActivity::class.java))
    }

    fun toLogin(ac: Context) {
        ac.startActivity(Intent(ac, LoginActivity::class.java))
    }

    fun toGuide(ac: Context) {
        ac.startActivity(Intent(ac, GuideActivity::class.java))
    }

    fun toRoleSelect(ac: Context) {
        ac.startActivity(Intent(ac, RoleSelectActivity::class.java))
    }

    /**
     * The addAccount flag is always true here, and the user name is passed as given, including an
     * empty string.
     */
    fun toAddAccount(ac: Context, userName: String) {
        ac.startActivity(Intent(ac, AddLoginActivity::class.java).apply {
            putExtra("addAccount", true)
            putExtra("userName", userName)
        })
    }

    /**
     * When orderId is null the let block is skipped and no screen starts. Otherwise only the id is
     * sent, with no order type, unlike toOrderDetails.
     */
    fun toOrderDetailsV2(ac: Context, orderId: Long?) {
        orderId?.let {
            val intent = Intent(ac, OrderDetailActivity::class.java)
            intent.putExtra(sellerPageParamId, it)
            ac.startActivity(intent)
        }
    }

    /**
     * Sends the same id extra as toOrderDetailsV2 plus orderType under sellerPageParamFromType; a
     * null orderId likewise starts nothing.
     */
    @Deprecated(message = "使用V2方法")
    fun toOrderDetails(ac: Context, orderType: Int, orderId: Long?) {
        orderId?.let {
            val intent = Intent(ac, OrderDetailActivity::class.java)
            intent.putExtra(sellerPageParamFromType, orderType)
            intent.putExtra(sellerPageParamId, it)
            ac.startActivity(intent)
        }
    }

    /**
     * 选择驿站
     */
    fun toSelectDropStation(ac: Activity, selectId: DropOffPint?, deliveryType: Int?) {
        // The station is added only when one is already chosen. A null deliveryType is sent as 0,
        // so the screen always finds an Int under pageDeliveryType.
        val intent = Intent(ac, SelectDropStationActivity::class.java).apply {
            if (selectId != null) {
                putExtra("selectStation", selectId)
            }
            putExtra("pageDeliveryType", deliveryType ?: 0)
        }
        // The result returns to this activity's onActivityResult under the literal request code
        // 1125, not a CommonCode constant, so the caller must compare against that same number.
        ac.startActivityForResult(intent, 1125)
    }

    /**
     * 按订单分配GS骑手
     * @param orderInfo 订单参数
     */
    fun toGSDispatcher(ac: Context, orderInfo: OrderItemBean?, canEdit: Boolean) {
        // Started without a result. The order is optional and canEdit is always present, so a null
        // order still opens the screen.
        val intent = Intent(ac, GsDispatchingActivity::class.java)
        if (orderInfo != null) {
            intent.putExtra("pageOrderInfo", orderInfo)
        }
        intent.putExtra("canEdit", canEdit)
        ac.startActivity(intent)
    }

    /**
     * 编辑运单信息
     * @param orderInfo 订单详情
     * @param packGSBean 运单信息
     * @param selectKey 订单key值
     */
    fun toGSEditWaybill(
        ac: Activity,
        orderInfo: OrderItemBean?,
        packGSBean: PackGSBean?,
        selectKey: Long?,
        isConsolidation: Boolean
    ) {
        // Order, waybill and key are each added only when non-null, while pageConsolidation is
        // always sent. The edited waybill comes back under CommonCode.rqSellerGsWaybill.
        val intent = Intent(ac, GsEditWaybillActivity::class.java)
        if (orderInfo != null) {
            intent.putExtra("pageOrderInfo", orderInfo)
        }
        if (packGSBean != null) {
            intent.putExtra("pageGsBean", packGSBean)
        }
        if (selectKey != null) {
            intent.putExtra("pageWaybillKey", selectKey)
        }
        intent.putExtra("pageConsolidation", isConsolidation)
        ac.startActivityForResult(intent, CommonCode.rqSellerGsWaybill)
    }

    /**
     * 设置店铺区域
     * @param enAddress 区域参数
     */
    fun toSetRegion(ac: Activity, enAddress: OrderSenderAddressRP) {
        // Sends the address object under pageRegion. toSetRegionByRegister writes an Int under the
        // same key for a different screen, so the two values are not interchangeable.
        val intent = Intent(ac, SetRegionActivity::class.java).apply {
            putExtra("pageRegion", enAddress)
        }
        ac.startActivityForResult(intent, CommonCode.rqSellerRegion)
    }

    /**
     * 设置发货地址
     */
    fun toEditDispatcherAddress(ac: Activity) {
        // No extras are sent; the chosen address comes back through onActivityResult under
        // CommonCode.rqSellerDsRegion.
        ac.startActivityForResult(Intent(ac, DispatchAddressActivity::class.java), CommonCode.rqSellerDsRegion)
    }

    /**
     * 选择DS骑手
     */
    fun toDSDispatcher(ac: Context, orderInfo: OrderItemBean?, canEdit: Boolean) {
        // Same extras as toGSDispatcher for the DS screen: an optional pageOrderInfo and an
        // always-present canEdit.
        val intent = Intent(ac, DsDispatchingActivity::class.java)
        if (orderInfo != null) {
            intent.putExtra("pageOrderInfo", orderInfo)
        }
        intent.putExtra("canEdit", canEdit)
        ac.startActivity(intent)
    }

    /**
     * 取消订单
     */
    fun toCancelOrder(ac: Activity) {
        // Carries no order data in the intent; the caller receives the outcome under
        // CommonCode.rqCancelOrder.
        ac.startActivityForResult(Intent(ac, CancelOrderActivity::class.java), CommonCode.rqCancelOrder)
    }


    /**
     * Sends only url and title. toWebPrint writes the same two keys and adds print extras on top.
     */
    fun toWeb(ac: Context, url: String, title: String) {
        val intent = Intent(ac, WebViewActivity::class.java)
        intent.putExtra(sellerWebUrl, url)
        intent.putExtra(sellerWebTitle, title)
        ac.startActivity(intent)
    }

    /**
     * @param printType 打印类型，为空时传 0
     */
    fun toWebPrint(ac: Context, url: String, title: String, printType: Int?) {
        val intent = Intent(ac, WebViewActivity::class.java)
        intent.putExtra(sellerWebUrl, url)
        intent.putExtra(sellerWebTitle, title)
        // isSupportPrint is always true. A null printType becomes 0, so printType null sends 0 and
        // printType 2 sends 2.
        intent.putExtra("isSupportPrint", true)
        intent.putExtra("printType", printType ?: 0)
        ac.startActivity(intent)
    }

    fun toWebGoodsDetail(ac: Context, listingId: Long) {
        // Builds the address by appending the id's decimal text to Constant.goodsDetailsUrl, so id
        // 123 gives that base followed by "123". It then opens the page through toWeb with an
        // empty title.
        toWeb(ac, Constant.goodsDetailsUrl + listingId, "")
    }

    fun toChat(
        ac: Context,
        msgRoomId: String,
        msgRoomName: String,
        timeStamp: Int,
        targetId: String?,
        buyName: String?
    ) {
        // Room id, room name and last-message timestamp are always sent, and the join type is
        // fixed at 0.
        val intent = Intent(ac, MsgSellerTalkActivity::class.java)
        intent.putExtra(MSG_ROOM_ID, msgRoomId)
        intent.putExtra(MSG_ROOM_NAME, msgRoomName)
        intent.putExtra(MSG_ROOM_TIMESTAMP, timeStamp)
        intent.putExtra(MSG_CHAT_JOIN_TYPE, 0)
        // targetId is added only when non-null. buyName on the next line is put even when null,
        // under the same text as MSG_CHAT_BUY_NAME.
        targetId?.let {
            intent.putExtra(MSG_CHAT_TARGET_ID, targetId)
        }
        intent.putExtra("msg_chat_buy_name", buyName)
        ac.startActivity(intent)
    }

    /**
     * Chat extra keys. toChat writes the target, room, name, timestamp and join type keys from
     * this group.
     */
    const val MSG_CHAT_TARGET_ID = "msg_chat_target_id"
    const val MSG_ROOM_ID = "msg_room_id"
    const val MSG_ROOM_NAME = "msg_room_name"
    const val MSG_ROOM_TIMESTAMP = "msg_last_message_timestamp"
    const val MSG_CHAT_JOIN_TYPE = "msg_chat_type"
    //买家聊天商品id
    const val msgChatWithGoods = "msg_chat_with_goods"

    const val MSG_CHAT_BUY_NAME = "msg_chat_buy_name"

    //订单id
    const val msgChatWithOrder = "msg_chat_with_order"

    /**
     * The three store pickers are started for a result. Voucher and order pass userId, goods
     * passes nothing, and each uses its own CommonCode request code so one onActivityResult can
     * tell which picker returned.
     */
    fun toStoreVoucher(ac: AppCompatActivity, userId: String) {
        val intent = Intent(ac, StoreVoucherActivity::class.java)
        intent.putExtra("userId", userId)
        ac.startActivityForResult(intent, CommonCode.rqVoucher)
    }

    fun toStoreOrder(ac: AppCompatActivity, userId: String) {
        val intent = Intent(ac, StoreOrderActivity::class.java)
        intent.putExtra("userId", userId)
        ac.startActivityForResult(intent, CommonCode.rqOrder)
    }

    fun toStoreGoods(ac: AppCompatActivity) {
        ac.startActivityForResult(Intent(ac, StoreGoodsActivity::class.java), CommonCode.rqGoods)
    }

    fun toSwitchAccount(ac: AppCompatActivity) {
        ac.startActivity(Intent(ac, SwitchAccountActivity::class.java))
    }


    fun toAbout(ac: AppCompatActivity) {
        ac.startActivity(Intent(ac, AboutActivity::class.java))
    }


    /**
     * ProductEditActivity is opened by four helpers that differ only in extras. Edit sends a real
     * listingId and canEdit as given; review forces canEdit false and adds isReview; add and draft
     * send listingId 0L with category extras.
     */
    fun toProductEdit(ac: AppCompatActivity, goodListingId: Long, canEdit: Boolean) {
        val intent = Intent(ac, ProductEditActivity::class.java)
        intent.putExtra("listingId", goodListingId)
        intent.putExtra("canEdit", canEdit)
        ac.startActivity(intent)
    }

    /**
     * 查看商品详情
     */
    fun toProductReview(ac: AppCompatActivity, goodListingId: Long) {
        // canEdit is fixed to false alongside isReview, so review mode cannot be opened with
        // editing switched on.
        val intent = Intent(ac, ProductEditActivity::class.java)
        intent.putExtra("listingId", goodListingId)
        intent.putExtra("canEdit", false)
        intent.putExtra("isReview", true)
        ac.startActivity(intent)
    }

    /**
     * listingId is sent as 0L, and a null categoryName becomes an empty string. firstCategoryId is
     * put even when null.
     */
    fun toProductAdd(ac: AppCompatActivity, firstCategoryId: Long?, categoryId: Long, categoryName: String?) {
        val intent = Intent(ac, ProductEditActivity::class.java)
        intent.putExtra("categoryId", categoryId)
        intent.putExtra("firstCategoryId", firstCategoryId)
        intent.putExtra("categoryName", categoryName ?: "")
        intent.putExtra("listingId", 0L)
        ac.startActivity(intent)
    }

    fun toProductDraft(
        ac: AppCompatActivity,
        firstCategoryId: Long?,
        categoryId: Long,
        draftId: Long
    ) {
        // Sends the same extras as toProductAdd, with an always-empty category name plus draftId.
        val intent = Intent(ac, ProductEditActivity::class.java)
        intent.putExtra("categoryId", categoryId)
        intent.putExtra("categoryName", "")
        intent.putExtra("draftId", draftId)
        intent.putExtra("firstCategoryId", firstCategoryId)
        intent.putExtra("listingId", 0L)
        ac.startActivity(intent)
    }

    /**
     * This helper and toStoreSetting send the settings object under storeInfo.
     */
    fun toBillDownload(ac: Activity, storeInfo: OrderSettingBean) {
        val intent = Intent(ac, DownloadBillActivity::class.java)
        intent.putExtra("storeInfo", storeInfo)
        ac.startActivity(intent)
    }

    fun toStoreSetting(ac: Activity, storeInfo: OrderSettingBean) {
        val intent = Intent(ac, StoreSettingActivity::class.java)
        intent.putExtra("storeInfo", storeInfo)
        ac.startActivity(intent)
    }

    /**
     * Opens the same settings screen as toStoreSetting but with no storeInfo extra at all.
     */
    fun toStoreSettingByNoStore(ac: Activity) {
        val intent = Intent(ac, StoreSettingActivity::class.java)
        ac.startActivity(intent)
    }



    /**
     * The account object is required here. toNoLogisticAccount opens a separate screen and sends
     * nothing.
     */
    fun toLogisticAccount(ac: Activity, logisticsAccount: LogisticsAccount) {
        val intent = Intent(ac, LogisticsAccountActivity::class.java)
        intent.putExtra("logisticsAccount", logisticsAccount)
        ac.startActivity(intent)
    }

    fun toNoLogisticAccount(ac: Activity) {
        val intent = Intent(ac, NoLogisticsAccountActivity::class.java)
        ac.startActivity(intent)
    }

    fun toEditLogisticAccount(ac: Activity, isRegister: Boolean) {
        // Only the isRegister flag is passed, with no account object.
        val intent = Intent(ac, EditLogisticsAccountActivity::class.java)
        intent.putExtra("isRegister", isRegister)
        ac.startActivity(intent)
    }


    fun toSetRegionByRegister(ac: Activity, regionId: Int) {
        val intent = Intent(ac, SetRegionByRegisterActivity::class.java).apply {
            putExtra("pageRegion", regionId)
        }
        // The result returns under CommonCode.rqSellerRegion, the same code toSetRegion uses. A
        // caller that can start both cannot tell them apart by request code alone.
        ac.startActivityForResult(intent, CommonCode.rqSellerRegion)
    }


    /**
     * The phone is always sent, while pageRegion is added only for a non-null region.
     */
    fun toRegisterStep2(ac: Activity, phone: String, regionId: Int?) {
        val intent = Intent(ac, RegisterStep2Activity::class.java)
        if (regionId != null) {
            intent.putExtra("pageRegion", regionId)
        }
        intent.putExtra("registerPhone", phone)
        ac.startActivity(intent)
    }

    /**
     * Each registration step from 3 on receives the whole SellerInfo under sellerInfo. Steps 3 and
     * 4 have separate company screens; step 5 has a single helper.
     */
    fun toRegisterStep3(ac: Activity, sellerInfo: SellerInfo) {
        val intent = Intent(ac, RegisterStep3Activity::class.java)
        intent.putExtra("sellerInfo", sellerInfo)
        ac.startActivity(intent)
    }

    fun toRegisterStep3ByCompany(ac: Activity, sellerInfo: SellerInfo) {
        val intent = Intent(ac, RegisterStep3ByCompanyActivity::class.java)
        intent.putExtra("sellerInfo", sellerInfo)
        ac.startActivity(intent)
    }


    fun toRegisterStep4(ac: Activity, sellerInfo: SellerInfo) {
        val intent = Intent(ac, RegisterStep4Activity::class.java)
        intent.putExtra("sellerInfo", sellerInfo)
        ac.startActivity(intent)
    }

    fun toRegisterStep4ByCompany(ac: Activity, sellerInfo: SellerInfo) {
        val intent = Intent(ac, RegisterStep4ByCompanyActivity::class.java)
        intent.putExtra("sellerInfo", sellerInfo)
        ac.startActivity(intent)
    }

    fun toRegisterStep5(ac: Activity, sellerInfo: SellerInfo) {
        val intent = Intent(ac, RegisterStep5Activity::class.java)
        intent.putExtra("sellerInfo", sellerInfo)
        ac.startActivity(intent)
    }

    /**
     * isRegister is passed as given, and the screen is started without a result.
     */
    fun toSelectStore(ac: Activity, isRegister: Boolean) {
        val intent = Intent(ac, SelectStoreActivity::class.java)
        intent.putExtra("isRegister", isRegister)
        ac.startActivity(intent)
    }


    fun toDeleteAccount(ac: Activity) {
        ac.startActivity(Intent(ac, DeleteAccountActivity::class.java))
    }

    /**
     * The isEdit argument is written under the key canEdit. storeId is put even when null. The
     * company variant below sends identical extras to a different screen.
     */
    fun toEditRegitsterActivity(
        ac: Activity,
        isEdit: Boolean,
        storeId: Long?,
        canEditSettlementInfo: Boolean
    ) {
        val intent = Intent(ac, RegisterEditActivity::class.java)
        intent.putExtra("canEdit", isEdit)
        intent.putExtra("canEditSettlementInfo", canEditSettlementInfo)
        intent.putExtra("storeId", storeId)
        ac.startActivity(intent)
    }

    fun toEditRegitsterByCompanyActivity(
        ac: Activity,
        isEdit: Boolean,
        storeId: Long?,
        canEditSettlementInfo: Boolean
    ) {
        val intent = Intent(ac, RegisterCompanyEditActivity::class.java)
        intent.putExtra("canEdit", isEdit)
        intent.putExtra("canEditSettlementInfo", canEditSettlementInfo)
        intent.putExtra("storeId", storeId)
        ac.startActivity(intent)
    }

    fun toAccountInfo(ac: Activity) {
        ac.startActivity(Intent(ac, AccountInfoActivity::class.java))
    }

    /**
     * Sends an implicit ACTION_VIEW intent, so Android picks the handling app from the URI; an
     * https link, for example, is normally handled by a browser. Uri.parse does not validate the
     * string, and if no app can handle it, startActivity throws ActivityNotFoundException.
     */
    fun openOuterWeb(ac: Activity, url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        ac.startActivity(intent)
    }

    fun toSystemSetting(context: Context) {
        val localIntent = Intent()
        // Both SDK branches use the same action but different extras. From Android 8.0 (O) the
        // package goes under android.provider.extra.APP_PACKAGE; below it, the package goes under
        // app_package together with app_uid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //直接跳转到应用通知设置的代码：
            localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        } else {
            //8.0以下跳转方法
            localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            localIntent.putExtra("app_package", context.packageName)
            localIntent.putExtra("app_uid", context.applicationInfo.uid)
        }
        // Assigning flags replaces any set earlier. NEW_TASK is needed because context may not be
        // an Activity, and starting an activity from such a context without this flag is rejected.
        localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(localIntent)
    }

    //打开大促规则页面
    fun toMegaCampaignsRule(ac: Activity, item: ActiveSignBean?) {
        // activeInfo is optional here and in the category rule helper. The select-goods and
        // apply-edit helpers always send it.
        val intent = Intent(ac, MegaCampaignRuleActivity::class.java)
        if (item != null) {
            intent.putExtra("activeInfo", item)
        }
        ac.startActivity(intent)
    }

    //大促类目讯息
    fun toMegaCampaignsCategoryRule(ac: Activity, item: ActiveSignBean?) {
        val intent = Intent(ac, MegaCampaignCategoryRuleActivity::class.java)
        if (item != null) {
            intent.putExtra("activeInfo", item)
        }
        ac.startActivity(intent)
    }

    /**
     * 打开营销活动列表
     */
    fun toActiveHome(ac: Activity, pageIndex: Int) {
        val intent = Intent(ac, ApplyPromotionActivity::class.java)
        // pageIndex is passed as given. Because flags is assigned, CLEAR_TOP is the only flag set.
        // In standard launch mode, an existing instance is then finished and recreated with this
        // intent, so it reads the new pageIndex.
        intent.putExtra("pageIndex", pageIndex)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP //打开之前删除页面
        ac.startActivity(intent)
    }

    /**
     * 打开大促选择商品页面
     */
    fun toMegaCampaignsSelectGoodsApply(ac: Context, item: ActiveSignBean, canEdit: Boolean) {
        // activeInfo and canEdit are both always present.
        val intent = Intent(ac, MegaCampaignApplySelectGoodsActivity::class.java)
        intent.putExtra("activeInfo", item)
        intent.putExtra("canEdit", canEdit)
        ac.startActivity(intent)
    }

    /**
     * 大促活动管理
     */
    fun toMegaCampaignManage(ac: Context) {
        val intent = Intent(ac, MegaCampaignApplyManageActivity::class.java)
        ac.startActivity(intent)
    }

    /**
     * 页面参数 activeInfo:大促信息 activeGoods：商品参数 isRegister：true 报名进入  false 编辑进入
     */
    fun toMegaCampaignsApplyEdit(
        ac: Context,
        item: ActiveSignBean,
        activeListing: ActiveListingBean,
        isRegister: Boolean
    ) {
        // All three extras are always sent, and the screen is started without a result.
        val intent = Intent(ac, MegaCampaignApplyEditActivity::class.java)
        intent.putExtra("activeInfo", item)
        intent.putExtra("activeGoods", activeListing)
        intent.putExtra("isRegister", isRegister)
        ac.startActivity(intent)
    }

    /**
     * 大促报名成功了
     */
    fun toMegaRegisterSuccess(ac: Context) {
        val intent = Intent(ac, MegaRegisterSuccessActivity::class.java)
        ac.startActivity(intent)
    }

    /**
     * FlashSale 规则页面
     */
    fun toFlashSaleRuleActivity(ac: Context) {
        val intent = Intent(ac, FlashSaleRuleActivity::class.java)
        ac.startActivity(intent)
    }

    /**
     * FlashSale 商品详情页面
     */
    fun toFlashSaleDetailActivity(ac: Context, listingId: Long, batchApplyId: String) {
        val intent = Intent(ac, FlashSaleDetailActivity::class.java)
        // listingId is converted to text, so 1024L is sent as "1024" and the screen must read a
        // String. applyId is passed as given.
        intent.putExtra("listingId", listingId.toString())
        intent.putExtra("applyId", batchApplyId)
        ac.startActivity(intent)
    }

    /**
     * FlashSale 管理列表页面
     */
    fun toFlashSaleApplyManageListActivity(ac: Context) {
        val intent = Intent(ac, FlashSaleManageListActivity::class.java)
        ac.startActivity(intent)
    }

    /**
     * FlashSale 编辑页面
     */
    fun toFlashSaleEditActivity(ac: Context, activityId: String, tmpList: List<FlashSaleApplyList>) {
        val intent = Intent(ac, FlashSaleEditActivity::class.java)
        // The list is wrapped in FlashSaleApplyEditList so it travels as one extra under listingS.
        // This helper sends isUpdateInfo true with applyId; toNewFlashSaleEditActivity sends
        // isUpdateInfo false and no applyId.
        intent.putExtra("listingS", FlashSaleApplyEditList(tmpList))
        intent.putExtra("isUpdateInfo", true)
        intent.putExtra("applyId", activityId)
        ac.startActivity(intent)
    }

    /**
     * FlashSale 新活动 编辑页面
     */
    fun toNewFlashSaleEditActivity(ac: Context, tmpList: List<FlashSaleApplyList>) {
        val intent = Intent(ac, FlashSaleEditActivity::class.java)
        intent.putExtra("listingS", FlashSaleApplyEditList(tmpList))
        intent.putExtra("isUpdateInfo", false)
        ac.startActivity(intent)
    }
    /**
     * FlashSale success页面
     */
    fun toFlashSaleSuccess(ac: Context) {
        val intent = Intent(ac, FlashSaleRegisterSuccessActivity::class.java)
        ac.startActivity(intent)
    }

    fun toCompanySettlement(
        ac: Context,
        status: Int,
        settlementInfo: SettlementAccountBean?,
        applyId: Long?,
        reason: String?
    ) {
        val intent = Intent(ac, CompanySettlementActivity::class.java)
        // status is always sent. Settlement info, applyId and reason are each added only when
        // non-null, so a call with all three null sends just status.
        intent.putExtra("status", status)
        if (settlementInfo != null) {
            intent.putExtra("pageSettlementInfo", settlementInfo)
        }
        if (applyId != null) {
            intent.putExtra("applyId", applyId)
        }
        if (reason != null) {
            intent.putExtra("reason", reason)
        }
        ac.startActivity(intent)
    }

    fun toPersonalSettlement(
        ac: Context,
        status: Int,
        settlementInfo: SettlementAccountBean?,
        applyId: Long?,
        reason: String?
    ) {
        // Same extra rules as toCompanySettlement, sent to the personal settlement screen.
        val intent = Intent(ac, PersonalSettlementActivity::class.java)
        intent.putExtra("status", status)
        if (settlementInfo != null) {
            intent.putExtra("pageSettlementInfo", settlementInfo)
        }
        if (applyId != null) {
            intent.putExtra("applyId", applyId)
        }
        if (reason != null) {
            intent.putExtra("reason", reason)
        }
        ac.startActivity(intent)
    }


    /**
     * 选择数据时间
     */
    fun toInsightFilterTime(ac: Fragment, originTimeType: Int) {
        // Starting from the Fragment routes the result to that fragment's onActivityResult.
        // requireContext throws IllegalStateException if the fragment is not attached.
        val intent = Intent(ac.requireContext(), DashboardFilterTimeActivity::class.java)
        intent.putExtra("timeTypeFilter", originTimeType)
        ac.startActivityForResult(intent, CommonCode.rqFilterTimeType)
    }

    /**
     * 选择商品数据时间
     */
    fun toInsightProductFilterTime(ac: Fragment, originTimeType: Int) {
        val intent = Intent(ac.requireContext(), DashboardProductFilterTimeActivity::class.java)
        intent.putExtra("timeTypeFilter", originTimeType)
        // All three filter-time helpers share CommonCode.rqFilterTimeType, so a handler cannot
        // tell the store picker from the product picker by request code.
        ac.startActivityForResult(intent, CommonCode.rqFilterTimeType)
    }

    /**
     * 选择商品数据时间
     */
    fun toInsightProductFilterTime(ac: Activity, originTimeType: Int) {
        val intent = Intent(ac, DashboardProductFilterTimeActivity::class.java)
        intent.putExtra("timeTypeFilter", originTimeType)
        // Activity version of the product time picker; the result goes to the activity instead of
        // a fragment.
        ac.startActivityForResult(intent, CommonCode.rqFilterTimeType)
    }

    /**
     * 商品数据
     */
    fun toProductDashboard(
        ac: Context,
        timeType: Int?,
        productDashboard: ProductDashboard,
        quotaIndex: Int?
    ) {
        // timeType and quotaIndex are added only when non-null, while goodsInfo is always present.
        val intent = Intent(ac, ProductDashboardActivity::class.java)
        if (timeType != null) {
            intent.putExtra("timeTypeFilter", timeType)
        }
        if (quotaIndex != null) {
            intent.putExtra("quotaIndex", quotaIndex)
        }
        intent.putExtra("goodsInfo", productDashboard)
        ac.startActivity(intent)
    }

    /**
     * 店铺数据
     */
    fun toBusinessInsightsActivity(ac: Context, timeType: Int?, quotaIndex: Int?) {
        // Follows the same optional timeType and quotaIndex rules as toProductDashboard, with no
        // product object.
        val intent = Intent(ac, BusinessInsightsActivity::class.java)
        if (timeType != null) {
            intent.putExtra("timeTypeFilter", timeType)
        }
        if (quotaIndex != null) {
            intent.putExtra("quotaIndex", quotaIndex)
        }
        ac.startActivity(intent)
    }

    fun toStorePerformanceExcellent(ac: Activity, storePerformance: StorePerformanceMerge) {
        val intent = Intent(ac, StorePerformanceExcellentActivity::class.java)
        // Both performance screens receive the same merged object under pageParam.
        intent.putExtra("pageParam", storePerformance)
        ac.startActivity(intent)
    }

    fun toStorePerformanceGood(ac: Activity, storePerformance: StorePerformanceMerge) {
        val intent = Intent(ac, StorePerformanceGoodActivity::class.java)
        intent.putExtra("pageParam", storePerformance)
        ac.startActivity(intent)
    }

    fun toSelectMutiCategory(ac: Activity, dataList: List<String>?) {
        val intent = Intent(ac, MutiSelectCategoryActivity::class.java)
        // A null list leaves pageParam unset. Otherwise the list is copied into an ArrayList,
        // which the intent can carry. The selection comes back under CommonCode.rqCategoryType.
        dataList?.let {
            intent.putExtra("pageParam", ArrayList(it))
        }
        ac.startActivityForResult(intent, CommonCode.rqCategoryType)
    }

    fun toCreateVoucher(ac: Activity) {
        ac.startActivity(Intent(ac, CreateVoucherActivity::class.java))
    }

    //打开多媒体预览页面
    fun toMultiMediaPreview(
        context: Context,
        mediaList: List<PictureItemBean>,
        defaultPos: Int?
    ) {
        val intent = Intent(context, MultiMediaPreviewActivity::class.java)
        // A null defaultPos becomes 0. The media list is copied into an ArrayList under pageParam,
        // a key other helpers use for different types.
        intent.putExtra("selectPos", defaultPos ?: 0)
        intent.putExtra("pageParam", ArrayList(mediaList))
        context.startActivity(intent)
    }

    fun toVidePreview(context: Context, videoUrl: String, coverUrl: String) {
        val intent = Intent(context, CommonVideoPreviewActivity::class.java)
        // Video and cover addresses are passed unchanged under url and coverImg.
        intent.putExtra("url", videoUrl)
        intent.putExtra("coverImg", coverUrl)
        context.startActivity(intent)
    }

    fun toPicturePreview(context: Context, imageUrl: String) {
        // The intent is built by NetPicturePreviewActivity's own starter rather than here.
        NetPicturePreviewActivity.startPreviewActivity(context, imageUrl)
    }
}
