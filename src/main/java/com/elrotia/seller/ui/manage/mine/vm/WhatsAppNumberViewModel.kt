/*
 * Sends verification-code and binding requests through the shared request helper with partial
 * loading. Success is published to LiveData for the screen to observe, and failure only shows the
 * server's error message.
 */
package com.elrotia.seller.ui.manage.mine.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.callback.livedata.BooleanLiveData
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.SMSCode
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.widgets.ToastUtil

class WhatsAppNumberViewModel : BaseViewModel() {

    /**
     * Receives each successful code response.
     */
    var smsCode = MutableLiveData<SMSCode>()
    var submitData = BooleanLiveData()

    fun getSMSCode(params: Map<String, String>) {
        request({ sellerApiService.getPhoneCode(params) }, {
            smsCode.value = it
        }, {
            ToastUtil.toast(it.errorMsg)
        }, RequestLoadingType.PART_LOADING)
    }

    fun submit(params: Map<String, String>) {
        request({ sellerApiService.bindPhoneOrEmailByCode(params) }, {
            // Only ever set to true; a failure leaves it unchanged and shows a toast instead.
            submitData.value = true
        }, {
            ToastUtil.toast(it.errorMsg)
        }, RequestLoadingType.PART_LOADING)
    }

}
