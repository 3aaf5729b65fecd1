/*
 * Loads the reasons a seller may give for cancelling an order from a region-specific after-sale
 * endpoint and publishes them through reasons.
 */
package com.elrotia.seller.ui.manage.order.vm.other

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.Constant
import com.elrotia.seller.bean.CancelOrderReason
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.getSellerApiService
import com.elrotia.seller.manager.SellerDataManager

class OrderCancelModel : BaseViewModel() {
    var reasons = MutableLiveData<List<CancelOrderReason>>()

    /**
     * 获取订单取消原因列表
     */
    fun getCancelReason(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val tempMap = mutableMapOf<String, String>()
        // Asks only for the seller_cancel reason group, which the success callback later reads
        // back from the response.
        tempMap["group_code[]"] = "seller_cancel"
        // Matches the current store region against the localized subsidiaries; currentStoreRegion
        // must be set or the !! throws, and with no match regionCode interpolates as the literal
        // null.
        val bean = SellerDataManager.storeRegions?.localizedSubsidiaries?.find {
            it.regionId == SellerDataManager.currentStoreRegion!!.regionId
        }
        val url = "${Constant.BASE_AFTER_SALE_URL}aftersale/v1/${bean?.regionCode}/open/reasons"
        request({ getSellerApiService().getCancelOrderReason(url, tempMap) }, {
            // A null seller_cancel leaves reasons unchanged, and the empty failure callback means
            // errors reach observers only as no update.
            it.seller_cancel?.apply {
                reasons.value = this
            }
        }, {}, loadingType)
    }
}
