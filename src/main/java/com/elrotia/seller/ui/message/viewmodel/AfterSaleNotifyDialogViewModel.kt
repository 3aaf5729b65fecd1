/*
 * Fetches after-sale details: getAfterSaleDetails builds a parameter map, passes the API call to
 * request with dialog loading, then publishes the result in afterSaleDetails or toasts the error
 * message.
 */
package com.elrotia.seller.ui.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.AfterSaleDetailsBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

class AfterSaleNotifyDialogViewModel : BaseViewModel() {
    val afterSaleDetails = MutableLiveData<AfterSaleDetailsBean>()

    fun getAfterSaleDetails(afterSaleId: String?, accountId: String?) {
        val map = HashMap<String, String?>()
        map["afterSaleOrderId"] = afterSaleId
        map["accountId"] = accountId
        // This is null when there is no current store or it has no regionId, and the null is still
        // put into the map.
        map["regionId"] = SellerDataManager.currentStore?.regionId?.toString()
        request({ sellerApiService.getAfterSaleDetails(map) }, {
            afterSaleDetails.value = it
        }, {
            ToastUtil.toast(it.errorMsg)
        }, RequestLoadingType.DIALOG_LOADING)
    }
}
