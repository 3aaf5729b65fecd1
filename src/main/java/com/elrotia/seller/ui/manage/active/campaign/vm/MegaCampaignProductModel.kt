/*
 * Loads one page of products for an activity into activeProductList and replaces its previous
 * value rather than appending to it. Each call builds its query from cPage, a fixed page size of
 * 10, the current store region and an optional search filter. Callers set searchType, searchText
 * and cPage before calling getApplyGoodsList. The failure handler is empty, so a failed request
 * leaves the list as it was.
 */
package com.elrotia.seller.ui.manage.active.campaign.vm

import androidx.lifecycle.MutableLiveData

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.ActiveProductBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.getSellerApiService
import com.elrotia.seller.manager.SellerDataManager

class MegaCampaignProductModel : BaseViewModel() {
    var activeProductList = MutableLiveData<List<ActiveProductBean>>()
    var searchType: Int? = 1
    var searchText: String? = null
    var cPage: Int = 1
    fun getApplyGoodsList(
            activeId: Long?,
            loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        val paramsMap = LinkedHashMap<String, String>()
        paramsMap["page"] = cPage.toString()
        paramsMap["pageSize"] = "10"
        // Requires a current store region; the !! throws when none is set.
        paramsMap["regionId"] = SellerDataManager.currentStoreRegion!!.regionId.toString()
        // searchType: 1 = listing title, 2 = listing id, 3 = sku id
        if (!searchText.isNullOrEmpty() && searchType != null) {
            if (searchType == 3) {
                paramsMap["skuId"] = searchText.toString()
            } else if (searchType == 2) {
                paramsMap["listingId"] = searchText.toString()
            } else if (searchType == 1) {
                paramsMap["listingTitle"] = searchText.toString()
            }
        }
        request({ getSellerApiService().getActiveGoods(activeId.toString(), paramsMap) }, {
            // A null skus becomes an empty list, so observers always receive a non-null list.
            activeProductList.value = it.skus ?: ArrayList()
        }, {}, loadingType)
    }
}
