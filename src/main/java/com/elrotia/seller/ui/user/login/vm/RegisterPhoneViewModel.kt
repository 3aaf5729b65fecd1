/*
 * Runs the SMS step of phone registration: it requests a code, then checks the code the user
 * typed. getPhoneCode works like the login version, but only error code 3005 sets phoneIsRegister,
 * and other errors are toasted. checkCode sends the code to checkSMSCode with sn, phone and
 * regionId, and posts the result to verifiRP.
 */
package com.elrotia.seller.ui.user.login.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.bean.VerifiCationBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.ui.login.bean.VerifyCodeBean
import com.elrotia.widgets.ToastUtil

class RegisterPhoneViewModel: BaseViewModel() {
    val sendCodeData = MutableLiveData<VerifyCodeBean>()// 发送短信验证码
    // 用户手机号是否已经注册
    val phoneIsRegister = MutableLiveData<Boolean>()
    val verifiRP = MutableLiveData<VerifiCationBean>()

    fun getPhoneCode(mapOf: Map<String, String>) {
        request({
            sellerApiService.sendPhoneVerifyCode(mapOf)
        }, onSuccess = {bean ->
            sendCodeData.value = bean
        }, onError = {
            if (it.responseBody?.code == 3005) {
                phoneIsRegister.value = true
            } else {
                ToastUtil.toast(it.errorMsg)
            }
        })
    }

    /**
     * Every parameter is sent as a string, so regionId is converted with toString; for example, 7
     * becomes "7".
     */
    fun checkCode(inputCode: String, sn: String, phone: String, regionId: Int){
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["sn"] = sn
        paramsMap["code"] = inputCode
        paramsMap["phone"] = phone
        paramsMap["regionId"] = regionId.toString()
        // The success and error handlers are passed by position here, in the same
        // onSuccess-then-onError order that getPhoneCode names.
        request( { sellerApiService.checkSMSCode(paramsMap) }, {
            verifiRP.value = it
        }, {
            ToastUtil.toast(it.errorMsg)
        })
    }

}
