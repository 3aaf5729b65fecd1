/*
 * Submits a new or updated activity registration and reports the outcome through two LiveData
 * values. isActiveOpeSuccess becomes true when every batch result has code 0 or no results come
 * back; otherwise errorResults receives the batch results. A request error only shows a toast and
 * changes neither LiveData. isActiveOpeSuccess starts false and is never reset here.
 */
package com.elrotia.seller.ui.manage.active.campaign.vm

import androidx.lifecycle.MutableLiveData

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.ActiveBatchRP
import com.elrotia.seller.bean.ActiveProductRequestBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.getSellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

class MegaRegisterModel : BaseViewModel() {
    var isActiveOpeSuccess = MutableLiveData(false)
    var errorResults = MutableLiveData<List<ActiveBatchRP>>()
    fun registerActive(
        activeId: Long?, activeProductList: ActiveProductRequestBean,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        request({ getSellerApiService().postActiveGoods(activeId.toString(), activeProductList) }, {
            // all yields null when batchResults is null and true for an empty list. For example,
            // codes [0, 5] give false, so errorResults is set instead of the success flag.
            val isAllSuccess = it.batchResults?.all {
                it.code == 0
            }
            // Missing batch results count as success
            if (isAllSuccess != false) {
                isActiveOpeSuccess.value = true
            } else {
                errorResults.value = it.batchResults
            }
        }, { ToastUtil.toast(it.errorMsg) }, loadingType)
    }


    fun updateRegisterActive(
        activeId: Long?, activeProductList: ActiveProductRequestBean,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {


        // Overwrites the caller's regionId with the current store region, or null if none is
        // selected.
        activeProductList.regionId = SellerDataManager.currentStoreRegion?.regionId
        // Mutates the passed request in place, and only index 0 is touched: that item gets the
        // activity id and its skuId is cleared.
        activeProductList.items?.get(0)?.let {
            it.id = activeId
            it.skuId = null
        }

        request({ getSellerApiService().updateActiveGoods(activeProductList) }, {
            val isAllSuccess = it.batchResults?.all {
                it.code == 0
            }
            // Missing batch results count as success
            if (isAllSuccess != false) {
                isActiveOpeSuccess.value = true
            } else {
                errorResults.value = it.batchResults
            }
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }
}
