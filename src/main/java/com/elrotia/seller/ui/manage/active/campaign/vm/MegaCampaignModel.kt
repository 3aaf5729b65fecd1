/*
 * Loads one page of ten campaign entries for the current store region and posts them to
 * activeList. It posts an empty list when the response has none or the request fails, so observers
 * always get a value.
 */
package com.elrotia.seller.ui.manage.active.campaign.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.ActiveSignBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

class MegaCampaignModel : BaseViewModel() {
    var cPage = 1
    var activeList = MutableLiveData<List<ActiveSignBean>>()
    fun getApplyList(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val paramsMap = mutableMapOf<String, String>()
        // With 1-based cPage, page 1 skips 0 and page 2 skips 10, and the caller advances cPage.
        paramsMap["skip"] = ((cPage - 1) * 10).toString()
        paramsMap["limit"] = 10.toString()
        // The `!!` throws if no current store region is set.
        paramsMap["regionId"] = SellerDataManager.getCurrentStoreRegion()!!.regionId.toString()
        request({ sellerApiService.getActiveSign(paramsMap) }, {
            activeList.value = it.bigDiscountSales ?: arrayListOf()
        }, {
            activeList.value = arrayListOf()
        }, loadingType = loadingType)
    }
}
