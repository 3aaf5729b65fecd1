/*
 * Shows one order to a seller and offers copy, chat, operation log, tracking, dispatch, cancel and
 * print actions on it. initView reads the order id from the launching intent and asks the view
 * model for the order. The orderInfo observer then fills every section and rebinds every click
 * listener from the newest OrderItemBean, which it also keeps in a field for later handlers.
 * Dispatch, cancel reasons and logistics checks are asynchronous: the buttons call the view model
 * and separate observers react to its results. updateList refetches the order on each
 * OrderStatusChangeEvent, and a successful cancel posts such an event.
 */
package com.elrotia.seller.ui.manage.order.ui.detail

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.OrderItemBean
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityOrderDetailNewBinding
import com.elrotia.seller.event.OrderStatusChangeEvent
import com.elrotia.seller.glib.service.language.LanguageUtils
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.glib.utils.GPrintUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.glib.views.callback.DialogCallback
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.order.ui.dialog.OpeLogDialog
import com.elrotia.seller.ui.manage.order.vm.OrderDetailModel
import com.elrotia.seller.utils.DataBindingUtils
import com.elrotia.seller.views.order.OrderProductView
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.ext.copyToClipboard
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单详情
 */
class OrderDetailActivity : BaseAppViewBindingActivity<OrderDetailModel, ActivityOrderDetailNewBinding>(),
    DialogCallback {

    /**
     * Stays 0 when the intent is null or has no "id" extra, and that 0 is still sent to
     * getOrderInfo.
     */
    var orderId: Long = 0
    /**
     * Latest order from the view model and null until the first emission; checkCustom writes
     * edited SKU data back into it before dispatch.
     */
    private var orderInfo: OrderItemBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        intent?.let {
            orderId = it.getLongExtra("id", 0L)
        }
        initData()
    }

    private fun initData() {
        mBinding.labelTrackOrder.removeLRMargin()
        mBinding.labelOperationLog.removeLRMargin()
        mBinding.labelDispatchInfo.removeLRMargin()
        mViewModel.getOrderInfo(orderId)
    }

    /**
     * Runs on the main thread and always refetches this screen's own orderId, whichever order the
     * event concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(orderStatusChangeEvent: OrderStatusChangeEvent) {
        mViewModel.getOrderInfo(orderId)
    }

    override fun createObserver() {
        // Each emission replaces the stored order and reruns all setters, and setListener rebinds
        // the click listeners so their closures capture this newest bean.
        mViewModel.orderInfo.observe(this) {
            this.orderInfo = it
            mBinding.tvOrderNumber.text = it.orderSn.toString()
            mBinding.tvOrderOrderBuyerName.text = GTextUtils.filterSensitive(it.account) + "(" + it.accountId + ")"
            setLogistic(it.deliveryType)
            setOrderStatus(it.orderStatus)
            setCreateTime(it.createdTime)
            setUpdateTime(it.updatedTime)
            setPaymentType(it.payMethod)
            setDispatchStatus(it)
            setGoodsList(it)
            setBtShow(it)
            setBuyerPaymentInfo(it)
            setListener(it)
        }
        mViewModel.cancelStatus.observe(this) {
            // Only a true result posts the event; updateList then refetches the order so the
            // status and buttons show the cancellation.
            if (it) EventBus.getDefault().post(OrderStatusChangeEvent())
        }
        // A null result is ignored; true opens the DS dispatcher with flag true, like the GS
        // dispatch path, while false shows a notice that no logistics account exists.
        mViewModel.logisticsAccountStatus.observe(this) {
            it?.run {
                if (this)
                    PageManager.toDSDispatcher(this@OrderDetailActivity, orderInfo, true)
                else
                    GDialogUtils.showNoticeDialog(
                        this@OrderDetailActivity,
                        getString(R.string.seller_no_logistic_account)
                    )
            }
        }
        mViewModel.reason.observe(this) {
            // No dialog appears without a role; codes 1, 2, 3 and 9 map to labels, and any other
            // code shows an empty role.
            if (it.operator_role != null) {
                val role = when (it.operator_role) {
                    1 -> resources.getString(R.string.msg_buyer)
                    2 -> resources.getString(R.string.msg_seller)
                    3 -> resources.getString(R.string.seller_custom_care)
                    9 -> resources.getString(R.string.seller_markt_system)
                    else -> ""
                }
                // A Chinese UI uses title_cn, otherwise title; a missing title is shown as an
                // empty string.
                val reason = if (LanguageUtils.isChineseLanguage(this)) it.title_cn else it.title
                GDialogUtils.showOrderCancelReason(this, role, reason ?: "")
            }
        }
        mViewModel.isDataError.observe(this) {
            if (it) {
                ToastUtil.toast(getString(R.string.seller_data_error))
                finish()
            }
        }
    }

    /**
     * Dispatch info is visible only for status 4 or 10 with delivery type 1 or 2; in every other
     * case it is hidden and the tracking label loses its divider, e.g. status 4 with type 3 hides
     * it.
     */
    private fun setDispatchStatus(orderInfo: OrderItemBean) {
        if (orderInfo.orderStatus == 4 || orderInfo.orderStatus == 10) {
            if (orderInfo.deliveryType == 1) {
                mBinding.labelDispatchInfo.visibility = View.VISIBLE
            } else if (orderInfo.deliveryType == 2) {
                mBinding.labelDispatchInfo.visibility = View.VISIBLE
            } else {
                mBinding.labelDispatchInfo.visibility = View.GONE
                mBinding.labelTrackOrder.setHasDivider(false)
            }
        } else {
            mBinding.labelDispatchInfo.visibility = View.GONE
            mBinding.labelTrackOrder.setHasDivider(false)
        }
    }

    /**
     * Cancel and dispatch appear only for status 3 with delivery type 1 or 2; type 3, null, or any
     * other status hides both.
     */
    private fun setBtShow(orderInfo: OrderItemBean) {
        if (orderInfo.orderStatus == 3) {
            if (orderInfo.deliveryType == 1) {//gs
                mBinding.btCancel.visibility = View.VISIBLE
                mBinding.btDispatch.visibility = View.VISIBLE
            } else if (orderInfo.deliveryType == 2) {
                mBinding.btCancel.visibility = View.VISIBLE
                mBinding.btDispatch.visibility = View.VISIBLE
            } else {//Fbk
                mBinding.btCancel.visibility = View.GONE
                mBinding.btDispatch.visibility = View.GONE
            }
        } else {
            mBinding.btCancel.visibility = View.GONE
            mBinding.btDispatch.visibility = View.GONE
        }
    }

    /**
     * The container is cleared first so a reload does not stack duplicate rows; one
     * OrderProductView is added per SKU, and the second bindData argument is false only for the
     * last one, e.g. three SKUs give true, true, false.
     */
    private fun setGoodsList(it: OrderItemBean?) {
        mBinding.llGoodsContainer.removeAllViews()
        it?.apply {
            skus?.forEachIndexed { index, orderSkuBean ->
                mBinding.llGoodsContainer.addView(OrderProductView(baseContext).also { item ->
                    item.bindData(it, index + 1 != skus?.size, orderSkuBean)
                })
            }
        }
    }

    /**
     * Applies only to delivery type 1 and returns true for other types without checking. It visits
     * every row even after one fails and copies each row's SKU back into orderInfo.skus at the
     * same index. This relies on the row order that setGoodsList created from that list.
     */
    private fun checkCustom(): Boolean {
        var isCustomValid = true
        if (orderInfo != null && orderInfo!!.deliveryType == 1) {
            for (index in 0 until mBinding.llGoodsContainer.childCount) {
                val child = mBinding.llGoodsContainer.getChildAt(index) as OrderProductView
                if (!child.checkCustom()) {//has invalid
                    isCustomValid = false
                }
                val skuBean = child.getSkuInfo()
                if (skuBean != null && this.orderInfo != null && this.orderInfo!!.skus != null) {
                    this.orderInfo!!.skus!![index] = skuBean
                }
            }
        }
        return isCustomValid
    }

    /**
     * Kept so the DialogCallback handlers can dismiss the cancel-confirmation dialog.
     */
    private var cancelDialog: DialogFragment? = null

    private fun setListener(orderItem: OrderItemBean) {
        //复制订单号
        mBinding.ivCopyOrderNumber.setOnClickListener {
            baseContext.copyToClipboard(baseContext, orderItem.orderSn.toString())
        }
        //复制账单号
        mBinding.ivCopyBuyerBillNumber.setOnClickListener {
            baseContext.copyToClipboard(baseContext, orderItem.billSn.toString())
        }
        //联系买家
        mBinding.ivChat.setOnClickListener {
            PageManager.toChat(
                this,
                "",
                orderItem.account ?: "",
                0,
                orderItem.accountId?.toString(),
                orderItem.account
            )
        }
        //日志
        mBinding.labelOperationLog.setOnClickListener {
            // A missing orderId opens the log for id 0.
            OpeLogDialog.newInstance(orderItem.orderId ?: 0L).show(supportFragmentManager, "opeLogDialog.tag")
        }
        //物流
        mBinding.labelTrackOrder.setOnClickListener {
            // Without a tracking number it shows a data-error toast; otherwise the web page URL is
            // the seller H5 base followed by "sellerApp/logistics/" and the number.
            if (orderInfo?.logistics?.order_tracking_number == null)
                ToastUtil.toast(getString(R.string.seller_data_error))
            else PageManager.toWeb(
                this,
                Constant.BASE_Seller_H5_URL + "sellerApp/logistics/" + orderItem.logistics?.order_tracking_number,
                getString(R.string.seller_order_track)
            )
        }
        //发货
        mBinding.btDispatch.setOnClickListener {
            // Unfilled custom info blocks dispatch with a notice. Non-GS orders first check for a
            // logistics account, and the result arrives in the logisticsAccountStatus observer.
            if (checkCustom()) {
                if (orderItem.deliveryType != 1) {
                    mViewModel.checkLogisticsAccount()
                } else {
                    //GS订单有 capitalMsg 时弹出提示，否则进入发货页
                    if (TextUtils.isEmpty(orderInfo?.capitalMsg))
                        PageManager.toGSDispatcher(this, orderInfo, true)
                    else GDialogUtils.showNoticeDialog(this, orderInfo?.capitalMsg ?: "")
                }
            } else
                GDialogUtils.showNoticeDialog(this, getString(R.string.seller_fill_custom_info))
        }
        //取消
        mBinding.btCancel.setOnClickListener {
            // The dialog's buttons are handled by onLeftClick and onRightClick below, not by a
            // lambda here.
            cancelDialog =
                GDialogUtils.showNormalDialog(
                    supportFragmentManager, "",
                    getString(R.string.seller_order_cancel),
                    getString(R.string.seller_no_dispatch),
                    getString(R.string.seller_cancel_yes)
                )
        }
        //打印
        mBinding.btPrint.setOnClickListener {
            // Both delivery types currently get the same single packing-list option.
            if (orderItem.deliveryType != 1)
                showPrintDialog(arrayOf(getString(R.string.seller_print_pack_list)))
            else showPrintDialog(arrayOf(getString(R.string.seller_print_pack_list)))
        }
        //发货信息
        mBinding.labelDispatchInfo.setOnClickListener {
            // Type 1 opens the GS dispatcher and any other type, including null, opens the DS
            // dispatcher, both with flag false.
            if (orderInfo?.deliveryType == 1) PageManager.toGSDispatcher(this, orderInfo, false)
            else PageManager.toDSDispatcher(this, orderInfo, false)
        }
    }

    private fun showPrintDialog(opeItems: Array<String>) {
        // Passes the stored order, which GPrintUtils receives as is, possibly null.
        GPrintUtils.supportPrint(this, supportFragmentManager, opeItems, orderInfo)
    }

    /**
     * Each amount is prefixed by the current store region's currency symbol and a sign: "+" for
     * goods and shipping, "-" for vouchers, coins and paid amounts, and a space for totals. For
     * example, a null postage renders "+ <symbol> 0".
     */
    private fun setBuyerPaymentInfo(it: OrderItemBean) {
        mBinding.tvBuyerBillNumber.text = it.billSn.toString()
        //商品总额
        mBinding.tvProductAmount.text =
            "+ " + SellerDataManager.getCurrentStoreRegion()?.currencySymbol.toString() + " " + getFormatNumber(it.goodsAmount?.toInt())
        //总运费
        mBinding.tvShippingFee.text =
            "+ " + SellerDataManager.getCurrentStoreRegion()?.currencySymbol.toString() + " " + getFormatNumber(it.postage?.toInt())
        //总额
        mBinding.tvOrderAmount.text =
            " " + SellerDataManager.getCurrentStoreRegion()?.currencySymbol.toString() + " " + getFormatNumber(it.orderAmount)
        //店铺抵用券
        mBinding.tvVoucherRedeem.text =
            "- " + SellerDataManager.getCurrentStoreRegion()?.currencySymbol.toString() + " " + getFormatNumber(it.storeVoucherRedeem?.toInt())
        //平台抵用券
        mBinding.tvPlatformVoucherRedeem.text =
            "- " + SellerDataManager.getCurrentStoreRegion()?.currencySymbol.toString() + " " + getFormatNumber(it.platformVoucherRedeem?.toInt())
        //Kili币抵用券
        mBinding.tvCoinRedeem.text =
            "- " + SellerDataManager.getCurrentStoreRegion()?.currencySymbol.toString() + " " + getFormatNumber(it.coinRedeem?.toInt())
        //预付总金额
        mBinding.tvBuyerPayable.text =
            " " + SellerDataManager.getCurrentStoreRegion()?.currencySymbol.toString() + " " + getFormatNumber(it.preAmount?.toInt())
        //预付款（已付）
        mBinding.tvPaidAmount.text =
            "- " + SellerDataManager.getCurrentStoreRegion()?.currencySymbol.toString() + " " + getFormatNumber(it.paidAmount?.toInt())
        //货到付款
        mBinding.tvDueAmount.text =
            " " + SellerDataManager.getCurrentStoreRegion()?.currencySymbol.toString() + " " + getFormatNumber(it.dueAmount?.toInt())
    }

    /**
     * Null returns "0" directly without formatting; any other value goes through formatMoney.
     */
    private fun getFormatNumber(tmpValue: Int?): String? {
        // 数值不存在默认返回 0
        if (tmpValue == null) return "0"
        return DataBindingUtils.formatMoney(tmpValue)
    }

    private fun setPaymentType(payMethod: Int?) {
        // Codes 1 and 2 both mean fully prepaid; null or unknown codes leave the field blank.
        val typeStr = when (payMethod) {
            1 -> baseContext.getString(R.string.seller_fully_prepaid)
            2 -> baseContext.getString(R.string.seller_fully_prepaid)
            3 -> baseContext.getString(R.string.seller_partial_prepaid)
            4 -> baseContext.getString(R.string.seller_pay_on_delivery_cod)
            else -> ""
        }
        mBinding.tvOrderPaymentType.text = typeStr
    }

    private fun setUpdateTime(updateTime: String?) {
        // The field is cleared first so that a null time leaves it blank instead of keeping the
        // old text.
        mBinding.tvOrderOrderUpdateTime.text = ""
        updateTime?.run {
            mBinding.tvOrderOrderUpdateTime.text = TimeUtils.formatUtcTimeStampWithStr(baseContext, updateTime)
        }
    }

    private fun setCreateTime(createdTime: String?) {
        // Same rule as the update time: blank when createdTime is null.
        mBinding.tvOrderOrderTime.text = ""
        createdTime?.run {
            mBinding.tvOrderOrderTime.text = TimeUtils.formatUtcTimeStampWithStr(baseContext, createdTime)
        }
    }

    private fun setOrderStatus(orderStatus: Int?) {
        // The listener is reset to a no-op so that only status -1 reacts to taps; unlisted
        // statuses such as null or 2 keep the previous text and color.
        mBinding.tvOrderStatus.setOnClickListener { }
        when (orderStatus) {
            -1 -> {
                val statusStr = baseContext.getString(R.string.seller_order_canceled).toString()
                val reasonStr = "(" + resources.getString(R.string.seller_reason) + ")"
                // The blue span runs from statusStr.length to the end, so only the "(reason)"
                // suffix is colored and the status text uses gray_99.
                val spanStr = SpannableString(statusStr + reasonStr)
                //设置颜色
                spanStr.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.blue_2f)),
                    statusStr.length,
                    spanStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.tvOrderStatus.text = spanStr
                mBinding.tvOrderStatus.setTextColor(baseContext.resources.getColor(R.color.gray_99))
                mBinding.tvOrderStatus.setOnClickListener {
                    // The reason comes back through the reason observer, which shows it in a
                    // dialog.
                    mViewModel.getCancelReason(this, orderInfo?.orderSn)
                }
            }

            1 -> {
                mBinding.tvOrderStatus.text = baseContext.getString(R.string.seller_order_to_pay)
                mBinding.tvOrderStatus.setTextColor(baseContext.resources.getColor(R.color.s_red_e146))
            }

            3 -> {
                mBinding.tvOrderStatus.text = baseContext.getString(R.string.seller_order_to_dispatch)
                mBinding.tvOrderStatus.setTextColor(baseContext.resources.getColor(R.color.s_orange_f76))
            }

            4 -> {
                mBinding.tvOrderStatus.text = baseContext.getString(R.string.seller_order_in_transit)
                mBinding.tvOrderStatus.setTextColor(baseContext.resources.getColor(R.color.s_green_44b))
            }

            10 -> {
                mBinding.tvOrderStatus.text = baseContext.getString(R.string.seller_order_completed)
                mBinding.tvOrderStatus.setTextColor(baseContext.resources.getColor(R.color.black_33))
            }

            -2 -> {
                mBinding.tvOrderStatus.text = baseContext.getString(R.string.seller_order_status_in_rejected)
                mBinding.tvOrderStatus.setTextColor(baseContext.resources.getColor(R.color.gray_99))
            }
        }
    }

    /**
     * Codes 1, 2 and 3 map to labels, and any other value leaves the fulfilment type blank.
     */
    private fun setLogistic(deliveryType: Int?) {
        val typeStr = when (deliveryType) {
            1 -> baseContext.getString(R.string.seller_gs)
            2 -> baseContext.getString(R.string.seller_ds)
            3 -> baseContext.getString(R.string.seller_fbk)
            else -> ""
        }
        mBinding.tvOrderFullfillType.text = typeStr
    }

    override fun onLeftClick(dialog: DialogFragment) {
        // The chosen cancel reason returns in onActivityResult under CommonCode.rqCancelOrder.
        PageManager.toCancelOrder(this)
        cancelDialog?.dismiss()
    }

    override fun onRightClick(dialog: DialogFragment) {
        // Replays the dispatch button click, so the same custom-info and account checks run as for
        // a direct tap.
        mBinding.btDispatch.performClick()
        cancelDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A "selectId" of -1 means no reason was chosen; the cancel is sent only with a loaded
        // order, and its outcome arrives through cancelStatus.
        if (requestCode == CommonCode.rqCancelOrder) {
            data?.apply {
                val reasonId = getLongExtra("selectId", -1)
                if (reasonId != -1L) {
                    orderInfo?.run {
                        mViewModel.cancelOrder(reasonId, this)
                    }
                }
            }

        }
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun eventBusEnable(): Boolean {
        return true
    }
}
