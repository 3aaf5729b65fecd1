/*
 * Loads vouchers for the current store region in batches of ten, using the genId of the last
 * voucher received as a cursor for the next batch. Each response or failure is published on
 * voucherList as a list-refresh state. A lastId of -1 marks the first batch.
 */
package com.elrotia.seller.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.seller.bean.StoreVoucherListItemBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

class StoreVoucherModel : BaseViewModel() {


    /**
     * -1 requests the first batch, so the caller must reset it to -1 to refresh.
     */
    var lastId = -1

    var voucherList: MutableLiveData<ListRefreshUiState<StoreVoucherListItemBean>> = MutableLiveData()

    //默认是加载弹窗
    fun getVoucherList(userId: String, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val currentStoreRegion = SellerDataManager.getCurrentStoreRegion()!!
        val map = mapOf(
            "limit" to "10",//pageSize =10
            "regionId" to currentStoreRegion.regionId.toString(),
            "lastId" to lastId.toString(),
            "accountId" to userId,
            "ownerType" to "2",
        )
        request({ sellerApiService.getUserVoucherList(map) }, {
            // More data is assumed only after a full batch. For example, 10 items give true and 7
            // give false.
            voucherList.value = ListRefreshUiState<StoreVoucherListItemBean>(
                true,
                "",
                lastId == -1,
                it.gens.isNullOrEmpty(),
                (it.gens?.size ?: 0) >= 10, (it.gens.isNullOrEmpty() && (lastId == -1)),
                it.gens
            )
            // The cursor moves only after the state is built, so the flags above still see the old
            // lastId. An empty batch leaves the cursor unchanged.
            if (!it.gens.isNullOrEmpty()) {
                lastId = it.gens?.last()?.genId ?: -1
            }
        }, {
            voucherList.value = ListRefreshUiState(
                false, it.errorMsg,
                lastId == -1, true, hasMore = true, lastId == -1,
            )
        }, loadingType
        )

    }
}
