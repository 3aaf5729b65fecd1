/*
 * Builds a paged order-list query from the current page, the store region, orderStatus and an
 * optional filter, sends it, and posts the result to orderList as a list refresh state. Callers
 * set orderStatus and currentPage before calling getOrderList, because this class never changes
 * either one. Success and failure both post to the same LiveData, and the first-page flag tells a
 * refresh apart from a load-more.
 */
package com.elrotia.seller.ui.manage.order.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.seller.bean.OrderFilterBean
import com.elrotia.seller.bean.OrderItemBean
import com.elrotia.seller.common.OrderTypeEnum
import com.elrotia.seller.ext.request
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

class OrderListModel : BaseViewModel() {
    var orderStatus = 0 //订单状态
    var orderList = MutableLiveData<ListRefreshUiState<OrderItemBean>>()
    /**
     * Sent as pagination. With the fixed limit of 10, page 1 marks a refresh in the posted state.
     */
    var currentPage = 1

    /**
     * loadingType is passed unchanged to request and defaults to a loading dialog.
     */
    fun getOrderList(selectFilter: OrderFilterBean?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val map = mutableMapOf(
            "pagination" to currentPage.toString(),
            "limit" to "10",
            "regionId" to SellerDataManager.currentStoreRegion!!.regionId.toString(),
            "orderStatus" to orderStatus.toString(),
            "returnSkus" to "1"
        )
        // With a null filter only the five base keys are sent. With a filter, timeType is always
        // added, and every other field is added only when it is non-null or non-empty.
        selectFilter?.let {
            map["timeType"] = it.timeType.toString()
            if (it.startTime != null) {
                map["startTime"] = TimeUtils.formatUtcTimeStr(it.startTime!!)
            }
            if (it.endTime != null) {
                map["endTime"] = TimeUtils.formatUtcTimeStr(it.endTime!!)
            }
            if (it.deliveryType != null) {
                map["deliveryType"] = it.deliveryType!!.toString()
            }
            if (it.payStatus != null) {
                map["payStatus"] = it.payStatus!!.toString()
            }
            if (!it.orderNumber.isNullOrEmpty()) {
                map["orderNumber"] = it.orderNumber.toString()
            }
            if (!it.billNumber.isNullOrEmpty()) {
                map["billNumber"] = it.billNumber!!
            }
            if (!it.accountId.isNullOrEmpty()) {
                map["accountId"] = it.accountId!!
            }
            if (!it.skuId.isNullOrEmpty()) {
                map["skuId"] = it.skuId!!
            }
            if (!it.listingId.isNullOrEmpty()) {
                map["listingId"] = it.listingId!!
            }
            if (!it.listingTitle.isNullOrEmpty()) {
                map["listingTitle"] = it.listingTitle!!
            }
            if (it.payMethod != null) {
                map["payMethod"] = it.payMethod!!.toString()
            }
            // transitStatus is sent only while the list shows in-transit orders. Other statuses
            // drop it even if the filter has it set.
            if (OrderTypeEnum.typeInTransit == orderStatus) {
                if (it.transitStatus != null) {
                    map["transitStatus"] = it.transitStatus!!.toString()
                }
            }
        }
        request({ sellerApiService.getNewOrderList(map) }, {
            // More pages are assumed while currentPage * 10 < total. For example, page 2 with
            // total 25 gives 20 < 25, so more. A null total counts as 0.
            orderList.value =
                ListRefreshUiState(
                    true,
                    "",
                    currentPage == 1,
                    it.orders.isNullOrEmpty(),
                    currentPage * 10 < (it.total ?: 0),
                    it.orders.isNullOrEmpty() && currentPage == 1,
                    it.orders
                )

        }, {
            // Failure reports an empty list with no more pages, and the sixth flag is true only on
            // page 1.
            orderList.value =
                ListRefreshUiState(
                    false,
                    it.errorMsg,
                    currentPage == 1,
                    true,
                    false,
                    currentPage == 1,
                    null
                )

        }, loadingType)
    }

}
