/*
 * Loads orders for the current store region ten at a time and publishes each result or failure as
 * a list-refresh state on orderList. The caller sets currentPage before calling getOrderList. Page
 * 1 marks the state as a refresh rather than an append, and the page number also decides whether
 * more pages remain.
 */
package com.elrotia.seller.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.seller.bean.StoreOrderListItemBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

class StoreOrderModel : BaseViewModel() {


    /**
     * Sent as pagination and never changed here, so the caller must advance it or reset it to 1
     * between calls.
     */
    var currentPage = 1
    var orderList: MutableLiveData<ListRefreshUiState<StoreOrderListItemBean>> = MutableLiveData()

    //默认是加载弹窗
    fun getOrderList(userId: String, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        // Throws if no current store region is set, so a region must exist before loading.
        val currentStoreRegion = SellerDataManager.getCurrentStoreRegion()!!
        val map = mapOf(
            "accountId" to userId,
            "pagination" to currentPage.toString(),
            "limit" to "10",//pageSize =10
            "regionId" to currentStoreRegion.regionId.toString(),
            "soStatus" to "0",
            "returnSkus" to "1",
        )
        request({ sellerApiService.getUserOrderList(map) }, {
            // Fifth argument with page size 10: page 2 and total 25 give 20 < 25, true; page 3
            // gives 30 < 25, false. A null total counts as 0.
            orderList.value = ListRefreshUiState<StoreOrderListItemBean>(
                true,
                "",
                currentPage == 1,
                it.salesOrders.isNullOrEmpty(),
                currentPage * 10 < (it.total ?: 0),
                (it.salesOrders.isNullOrEmpty()) && (currentPage == 1),
                it.salesOrders
            )
        }, {
            // A failure keeps hasMore true so paging can be retried. The third and sixth arguments
            // are true only when page 1 failed.
            orderList.value = ListRefreshUiState(
                false, it.errorMsg,
                currentPage == 1, true, hasMore = true, currentPage == 1,
            )
        }, loadingType
        )

    }
}
