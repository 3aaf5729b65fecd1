/*
 * Fetches one page of the seller's orders for the current store and publishes it through
 * orderList. getOrderList picks the endpoint from type, builds the query map and hands the call, a
 * success callback and an error callback to request; success replaces orderList with that page's
 * orders, while failure only shows a toast.
 */
package com.elrotia.seller.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.OrderListItemBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

class OrderListModel : BaseViewModel() {
    var orderList: MutableLiveData<List<OrderListItemBean>> = MutableLiveData()

    /**
     * type 0 loads SO orders (sent to the server as state "3"); 1 and 2 load shipping orders of that state.
     */
    fun getOrderList(
        type: Int,
        currentPage: Int,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        // regionId uses !!, so a current store must already be set or this throws before any
        // request is made.
        if (type == 0) {
            val map = mapOf(
                "state" to "3",
                "pagination" to currentPage.toString(),
                "limit" to "10",
                "regionId" to SellerDataManager.getCurrentStore()!!.regionId.toString()
            )
            request(
                { sellerApiService.getSoOrderList(map) },
                { orderList.value = it.orders },
                { ToastUtil.toast(it.errorMsg) },
                loadingType
            )
        } else if (1 == type || 2 == type) {
            val map = mapOf(
                "state" to type.toString(),
                "pagination" to currentPage.toString(),
                "limit" to "10",
                "regionId" to SellerDataManager.getCurrentStore()!!.regionId.toString()
            )
            // Each page overwrites orderList rather than appending, so observers that page through
            // results must merge the pages themselves.
            request(
                { sellerApiService.getShippingOrderList(map) },
                { orderList.value = it.orders },
                { ToastUtil.toast(it.errorMsg) },
                loadingType
            )
        }
    }
}
