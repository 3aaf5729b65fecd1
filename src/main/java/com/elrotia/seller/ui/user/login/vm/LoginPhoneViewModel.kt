/*
 * Asks the backend to send an SMS code for phone login and reports the outcome through two
 * LiveData fields. A successful send posts the returned bean to sendCodeData. Error codes 3004 or
 * 3005 set phoneIsRegister to true, and any other error is shown as a toast.
 */
package com.elrotia.seller.ui.user.login.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.ui.login.bean.VerifyCodeBean
import com.elrotia.widgets.ToastUtil

class LoginPhoneViewModel: BaseViewModel() {
    val sendCodeData = MutableLiveData<VerifyCodeBean>()  // 手机短信验证码

    // 用户手机号是否已经注册
    val phoneIsRegister = MutableLiveData<Boolean>()

    /**
     * The map goes to sendPhoneVerifyCode unchanged, so the caller decides which keys it holds.
     */
    fun getPhoneCode(mapOf: Map<String, String>) {
        request({
            sellerApiService.sendPhoneVerifyCode(mapOf)
        }, onSuccess = {bean ->
            sendCodeData.value = bean
        }, onError = {
            if (it.responseBody?.code == 3004 || it.responseBody?.code == 3005) {
                // 用户手机号是否已经注册
                phoneIsRegister.value = true
            } else {
                ToastUtil.toast(it.errorMsg)
            }
        })
    }

}
