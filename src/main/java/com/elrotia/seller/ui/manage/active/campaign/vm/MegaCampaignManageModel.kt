/*
 * Loads one page of ten campaign products for the current store region, optionally filtered, and
 * posts it to activeList. The caller sets cPage, searchText and searchType before calling
 * getApplyList. cancelApply withdraws one application, then reloads from page 1.
 */
package com.elrotia.seller.ui.manage.active.campaign.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.ActiveProductBean
import com.elrotia.seller.bean.CancelActiveBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

class MegaCampaignManageModel : BaseViewModel() {
    var searchText: String? = null
    var cPage = 1
    var activeList = MutableLiveData<List<ActiveProductBean>>()
    var searchType = 1
    fun getApplyList(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val paramsMap = mutableMapOf<String, String>()
        // skip comes from the 1-based cPage, so page 3 gives (3 - 1) * 10 = 20 and stays in step
        // with limit 10.
        paramsMap["skip"] = ((cPage - 1) * 10).toString()
        paramsMap["limit"] = 10.toString()
        // The `!!` throws if no current store region is set.
        paramsMap["regionId"] = SellerDataManager.getCurrentStoreRegion()!!.regionId.toString()
        // A null searchText sends no filter. Otherwise searchType picks the query key, and a value
        // other than 1, 2 or 3 also sends none.
        if (searchText != null) {
            if (searchType == 1) {
                paramsMap["listingTitle"] = searchText ?: ""
            } else if (searchType == 2) {
                paramsMap["listingId"] = searchText ?: ""
            } else if (searchType == 3) {
                paramsMap["bigDiscountSaleTitle"] = searchText ?: ""

            }
        }
        request({ sellerApiService.getActiveSignProduct(paramsMap) }, {
            activeList.value = it.bigDiscountSaleProducts ?: arrayListOf()
        }, {
            // On failure an empty list is posted, so observers still get a value.
            activeList.value = arrayListOf()
        }, loadingType = loadingType)
    }

    fun cancelApply(activeId: String, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ sellerApiService.cancelActiveSignProduct(activeId, CancelActiveBean()) }, {
            // The list is reset to page 1 and reloaded with the default dialog loading, whatever
            // loadingType this call was given.
            cPage = 1
            getApplyList()
        }, {
        }, loadingType = loadingType)
    }
}
