/*
 * Loads pages of store listings whose title matches the search text for the current store region,
 * and wraps each outcome in a ListRefreshUiState. currentPage is shared state that the caller sets
 * before calling getGoodsList; it is never advanced here. Page 1 is treated as a refresh and later
 * pages as load-more, and both success and failure are posted to goodsList.
 */
package com.elrotia.seller.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.seller.bean.StoreGoodsListItemBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

class StoreGoodsModel : BaseViewModel() {
    var goodsList = MutableLiveData<ListRefreshUiState<StoreGoodsListItemBean>>()
    var currentPage = 1

    fun getGoodsList(
        searchText: String,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        // The region lookup uses !!, so it throws if no current store region is set; the "limit"
        // of 10 must match the 10 used in the hasMore check below.
        val map = mapOf(
            "title" to searchText,
            "pagination" to currentPage.toString(),
            "limit" to "10",
            "regionId" to SellerDataManager.getCurrentStoreRegion()!!.regionId.toString(),
            "soStatus" to "0",
            "returnSkus" to "1"
        )
        request(
            { sellerApiService.getStoreGoods(map) },
            {
                // hasMore compares the number of items covered so far with total. With total 25,
                // page 2 gives 20 < 25, so there are more, while page 3 gives 30 < 25, so there
                // are none. A missing total counts as 0, so hasMore is false.
                goodsList.value = ListRefreshUiState(
                    isSuccess = true,
                    errMessage = "",
                    isRefresh = currentPage == 1,
                    listDataIsEmpty = it.listings.isNullOrEmpty(),
                    hasMore = currentPage * 10 < (it.total ?: 0),
                    dataListIsSameRefresh = it.listings.isNullOrEmpty() && currentPage == 1,
                    listData = it.listings
                )
            },
            {
                // On failure the state carries no data and hasMore false, which stops further
                // load-more.
                goodsList.value = ListRefreshUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = currentPage == 1,
                    listDataIsEmpty = true,
                    hasMore = false,
                    dataListIsSameRefresh = currentPage == 1,
                    listData = null
                )
            },
            loadingType
        )
    }

}
