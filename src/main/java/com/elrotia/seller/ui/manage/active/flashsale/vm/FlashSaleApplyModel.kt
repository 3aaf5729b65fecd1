/*
 * Loads flash-sale candidate products for the current store region page by page, keeps only
 * listings whose notAllowedReason is empty, and publishes them as list UI states through
 * flashSaleApplyRP. One call can chain more page requests: while pages remain and the buffer holds
 * five or fewer usable items, it increments cPage and calls itself again. flashSaleTmpList is the
 * buffer shared across those calls and is cleared after each publish.
 */
package com.elrotia.seller.ui.manage.active.flashsale.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.AppException
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ListRefreshUiState
import com.elrotia.seller.bean.FlashSaleApplyList
import com.elrotia.seller.bean.FlashSaleApplyRP
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

class FlashSaleApplyModel : BaseViewModel() {

    var flashSaleApplyRP = MutableLiveData<ListRefreshUiState<FlashSaleApplyList>>()
    /**
     * 1-based page index that advances inside getApplyList, so after a load it points at the last
     * page fetched.
     */
    var cPage = 1
    var flashSaleTmpList = mutableListOf<FlashSaleApplyList>()

    var paramsMap = mutableMapOf<String, String>()

    var errorNoticeStr = MutableLiveData<String>()

    fun getApplyList(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        // The !! throws if there is no current store region.
        paramsMap["regionId"] = SellerDataManager.getCurrentStoreRegion()!!.regionId.toString()
        paramsMap["limit"] = 10.toString()
        paramsMap["page"] = cPage.toString()
        request({ sellerApiService.getFlashSaleProductList(paramsMap) }, { it: FlashSaleApplyRP ->
            if (cPage * 10 < (it.total ?: 0)) {
                it.listings?.let { list ->
                    flashSaleTmpList.addAll(list.filter { it.notAllowedReason.isNullOrEmpty() })
                }
                if (flashSaleTmpList.size > 5) { //分页获取，直至可用商品超过五个为止
                    // The list is copied with toMutableList, so the clear that follows doesn't
                    // empty the published state.
                    val uiState = ListRefreshUiState(
                        true,
                        "",
                        cPage == 1,
                        flashSaleTmpList.isEmpty(),
                        cPage * 10 < (it.total ?: 0),
                        flashSaleTmpList.isEmpty() && cPage == 1,
                        flashSaleTmpList.toMutableList()

                    )
                    flashSaleApplyRP.value = uiState
                    flashSaleTmpList.clear()
                } else {
                    cPage++
                    getApplyList()
                }
            } else {
                it.listings?.let { list ->
                    flashSaleTmpList.addAll(list.filter { it.notAllowedReason.isNullOrEmpty() })
                }
                val uiState = ListRefreshUiState(
                    true,
                    "",
                    cPage == 1,
                    flashSaleTmpList.isEmpty(),
                    cPage * 10 < (it.total ?: 0),
                    flashSaleTmpList.isEmpty() && cPage == 1,
                    flashSaleTmpList.toMutableList()

                )
                flashSaleApplyRP.value = uiState
                flashSaleTmpList.clear()
                // Only the first response-level message is shown, and only on the last-page
                // branch.
                if (!it.notAllowedReason.isNullOrEmpty() && !TextUtils.isEmpty(it.notAllowedReason!![0])) {
                    errorNoticeStr.value = it.notAllowedReason!![0]
                }
            }

        }, { it: AppException ->
            val uiState =
                ListRefreshUiState<FlashSaleApplyList>(false, it.errorMsg, cPage == 1, true, false, cPage == 1, null)
            flashSaleApplyRP.value = uiState
        }, loadingType)
    }

}
