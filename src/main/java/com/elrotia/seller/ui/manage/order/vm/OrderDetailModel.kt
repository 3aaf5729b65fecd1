/*
 * Backs an order-detail screen: it loads one order, cancels it, and checks whether a logistics
 * account is bound, all through the shared request helper, and publishes each result into LiveData
 * that the view observes. To cancel, the displayed order is turned into a CancelOrderRB that
 * carries its sku lines.
 */
package com.elrotia.seller.ui.manage.order.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.CancelOrderRB
import com.elrotia.seller.bean.CancelOrderSkuRB
import com.elrotia.seller.bean.OrderItemBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService

class OrderDetailModel : OrderCancelModel() {
    //订单详情
    var orderInfo = MutableLiveData<OrderItemBean>()

    //取消订单刷新状态
    var cancelStatus = MutableLiveData<Boolean>(false)

    //物流账号绑定状态
    var logisticsAccountStatus = MutableLiveData<Boolean>(null)

    /**
     * Set to true when the detail request fails; nothing here resets it to false.
     */
    var isDataError = MutableLiveData<Boolean>(false)

    //获取订单详情
    fun getOrderInfo(orderId: Long, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ sellerApiService.getOrderDetails(orderId) }, onSuccess = {
            orderInfo.value = it
        }, onError = {
            isDataError.value = true
        }, loadingType = loadingType)
    }

    fun cancelOrder(reasonId: Long, orderBean: OrderItemBean, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        // Errors are ignored, so cancelStatus only ever changes from false to true.
        request({ sellerApiService.cancelOrder(exchangeBean(reasonId, orderBean)) }, onSuccess = {
            cancelStatus.value = true
        }, onError = {}, loadingType = loadingType)
    }

    /**
     * Errors leave logisticsAccountStatus at its previous value, which starts as null.
     */
    fun checkLogisticsAccount(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        // A null hasBinded is published as false, so only an explicit true counts as bound.
        request({ sellerApiService.getLogisticsAccount() }, onSuccess = {
            logisticsAccountStatus.value = it.hasBinded ?: false
        }, onError = {}, loadingType = loadingType)
    }

    private fun exchangeBean(reasonId: Long, orderBean: OrderItemBean): CancelOrderRB {
        val rb = CancelOrderRB(
            orderBean.accountId, reasonId,
            orderBean.phone, orderBean.orderId, orderBean.orderSn, mutableListOf()
        )
        // An order with null skus produces a request with no sku items.
        orderBean.skus?.let { skusBeans ->
            for (bean in skusBeans) {
                // Each sku becomes one CancelOrderSkuRB, in the same order as the list.
                rb.skuItems?.add(
                    CancelOrderSkuRB(
                        bean.skuId, bean.activityId,
                        bean.activityType, bean.qty, bean.warehouseId
                    )
                )
            }
        }
        return rb
    }
}
