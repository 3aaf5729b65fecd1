/*
 * Fetches one order's operation log and publishes its entries to observers through logList, with a
 * dialog loader unless the caller picks another loading type.
 */
package com.elrotia.seller.ui.manage.order.vm.dialog

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.OrderLogBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.getSellerApiService

class OpeLogModel : BaseViewModel() {
    var logList = MutableLiveData<List<OrderLogBean>>()

    fun getOrderInfo(orderId: Long, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ getSellerApiService().getOrderLog(orderId) }, {
            // A null logs field skips the assignment, so observers keep whatever list they last
            // received.
            it.logs?.apply {
                logList.value = this
            }
        }, {}, loadingType)
    }
}
