/*
 * A view model that pages through flash sale applications, loads filter categories for the current
 * store region and cancels an application, publishing each result through LiveData. getApplyList
 * reads cPage and the shared paramsMap, writing region, limit and offset into it, so any other
 * entries already in the map are sent along. Categories are fetched on an IO coroutine and posted
 * on Main. A cancel either sets cancelSuccess or shows the error as a toast.
 */
package com.elrotia.seller.ui.manage.active.flashsale.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.seller.bean.NewFlashSaleManageItem
import com.elrotia.seller.bean.ProductSub
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlashSaleManageModel : BaseViewModel() {
    var flashSaleApplyRP = MutableLiveData<ListRefreshUiState<NewFlashSaleManageItem>>()
    /**
     * One-based page number; set it before calling getApplyList, since the offset and the
     * first-page flags are derived from it.
     */
    var cPage = 1
    var cancelSuccess = MutableLiveData(false)

    fun getApplyList(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        // Throws if no store region is selected; a null regionCode is sent as an empty string.
        paramsMap["region_code"] = SellerDataManager.currentStoreRegion!!.regionCode ?: ""

        paramsMap["limit"] = "10"
        // Ten items per page, so page 3 gives an offset of 20.
        paramsMap["offset"] = ((cPage - 1) * 10).toString()
        paramsMap["is_return_total"] = "true"

        request(
            { sellerApiService.getFlashSaleManageList(paramsMap) },
            {
                // More pages are expected while cPage * 10 < total. For example, page 2 with a
                // total of 25 gives 20 < 25, so loading continues. A missing total counts as 0.
                flashSaleApplyRP.value = ListRefreshUiState(
                    true, "", cPage == 1,
                    it.items.isNullOrEmpty(), cPage * 10 < (it.total ?: 0),
                    it.items.isNullOrEmpty() && cPage == 1,
                    it.items
                )
            },
            {
                // The error state carries errorMsg and null items; its remaining flags vary only
                // with whether cPage is 1.
                flashSaleApplyRP.value = ListRefreshUiState(
                    false, it.errorMsg, cPage == 1, true,
                    false, cPage == 1, null
                )
            },
            loadingType
        )
    }

    var categoryList = MutableLiveData<List<ProductSub>>()

    fun getFilterCategoryData() {
        // execute() blocks the calling thread, so the request runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val map = mutableMapOf<String, String>()
                map["regionId"] = SellerDataManager.currentStoreRegion!!.regionId.toString()
                map["parentId"] = "0"
                val response =
                    sellerApiService.getProductFilterCategory(map).execute()
                // LiveData.value may only be set on the main thread.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        response.body()?.data?.categories?.let {
                            categoryList.value = it
                        }
                    }
                }
            } catch (e: Exception) {
                // On failure categoryList keeps its previous value
            }
        }
    }


    fun cancelApply(
        batchApplyId: String,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        val params = mutableMapOf<String, String>()
        params["status"] = "4"
        request(
            { sellerApiService.cancelFlashSaleApply(batchApplyId, params) },
            {
                cancelSuccess.value = true
            },
            {
                ToastUtil.toast(it.errorMsg)
            },
            loadingType
        )
    }
    /**
     * Kept across calls, so entries written by earlier requests stay in it.
     */
    var paramsMap = mutableMapOf<String, String>()
}
