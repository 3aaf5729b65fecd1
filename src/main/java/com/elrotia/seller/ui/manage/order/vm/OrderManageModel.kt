/*
 * Fetches order counts for the current store region over a window from 90 days ago up to today,
 * then posts them to orderTotalBean. The error callback is empty, so a failed request leaves the
 * last posted value unchanged.
 */
package com.elrotia.seller.ui.manage.order.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.bean.OrderTotalBean
import com.elrotia.seller.bean.OrderTotalRPBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

//订单数统计
class OrderManageModel : BaseViewModel() {
    var orderTotalBean = MutableLiveData<OrderTotalBean>()

    /**
     * Throws a NullPointerException if no current store region is set.
     */
    fun getTotalList() {
        val map: MutableMap<String, String> = mutableMapOf(
            "regionId" to SellerDataManager.currentStoreRegion!!.regionId.toString(),
            "startTime" to TimeUtils.formatUtcTimeStr(TimeUtils.getAgoDay(90, true)),
            "endTime" to TimeUtils.formatUtcTimeStr(TimeUtils.getAgoDay(0, false)) //今天
        )
        // A response with a null orderCount posts nothing.
        request({ sellerApiService.getOrderTotalMore(map) }, { orderTotalRPBean ->
            orderTotalRPBean.orderCount?.let {
                orderTotalBean.value = orderTotalRPBean.orderCount
            }
        }, {})
    }
}
