/*
 * Fetches store settings and the pending-deal count through the shared request helper, publishing
 * each result to its own LiveData for observers.
 */
package com.elrotia.seller.ui.manage.account.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.bean.WaitSettingBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService

class StoreModel : BaseViewModel() {
    var storeInfo = MutableLiveData<OrderSettingBean>()
    var waitDealNum = MutableLiveData<Int>()

    /**
     * Shows a dialog loader by default; the whole fetched bean goes into storeInfo.
     */
    fun getStoreStatus(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request(this, { sellerApiService.getStoreSetting() }, {
            storeInfo.value = it
        }, {
            // On failure, publish an empty setting so observers still get notified
            val orderSettingBean = OrderSettingBean(null)
            storeInfo.value = orderSettingBean
        }, loadingType)
    }

    /**
     * Runs without a loader by default and keeps only the num field of the response.
     */
    fun getStoreDealItems(loadingType: RequestLoadingType = RequestLoadingType.NO_LOADING) {
        request(this, { sellerApiService.getStoreDealNum() }, { it: WaitSettingBean ->
            waitDealNum.value = it.num
        }, {
            // Failure posts null, so observers of waitDealNum must handle a missing count.
            waitDealNum.value = null
        }, loadingType)
    }
}
