/*
 * Fetches the flash sale rule for the current store's region and publishes it to observers through
 * LiveData.
 */
package com.elrotia.seller.ui.manage.active.flashsale.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.NewFlashSaleRP
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

class FlashSaleRuleModel : BaseViewModel() {
    var flashSaleRule = MutableLiveData<NewFlashSaleRP>()

    fun getRule(loadingType:RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val paramsMap = mutableMapOf<String, String>()
        // Throws if no current store region is set; a null region code is sent as an empty string.
        paramsMap["region_code"] = SellerDataManager.currentStoreRegion!!.regionCode ?: ""
        paramsMap["is_return_detail"] = "true"
        // A successful response replaces flashSaleRule's value, which notifies active observers.
        request({ sellerApiService.getFlashSaleRule(paramsMap) }, {
            flashSaleRule.value = it
        }, {
            // request errors are ignored here
        }, loadingType)
    }
}
