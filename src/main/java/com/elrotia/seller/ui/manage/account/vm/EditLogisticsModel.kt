/*
 * Runs a logistics-account flow. checkLicense verifies the credentials and, only on success,
 * requests an SMS code that lands in smsCode. bindAccount or registerAccount then submit that code
 * and set isOpeSuccess to true. Failures only show a toast and leave the LiveData unchanged.
 */
package com.elrotia.seller.ui.manage.account.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.SMSCode
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

class EditLogisticsModel : BaseViewModel() {
    var smsCode = MutableLiveData<SMSCode>()
    /**
     * Starts false and is only ever set to true, so a later success posts true again.
     */
    var isOpeSuccess = MutableLiveData<Boolean>(false)

    // Once the license check passes, an SMS code is sent to the given phone
    fun checkLicense(type: Int, account: String, password: String, phone : String,loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val map = mutableMapOf("account" to account, "password" to password, "type" to type.toString())
        // phone is not sent here. It is kept for the SMS request, which runs with the default
        // dialog loading whatever loadingType was given.
        request({ sellerApiService.checkLicense(map) }, { getSMSCode(phone) }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }

    fun getSMSCode(phone: String, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val userInfo = SellerDataManager.getUserInfo()
        // If there is no user info or seller, this is null and toString() sends the text "null" as
        // regionId.
        val integer = userInfo?.seller?.sellerRegionId
        val map = mutableMapOf("phone" to phone, "regionId" to integer.toString(), "type" to "2")
        request({ sellerApiService.getSMSCode(map) }, {
            smsCode.value = it
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }
    fun bindAccount(account: String, password: String,phone: String, code : String,sn:String,loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING){
        val map = mutableMapOf("account" to account, "password" to password,"phoneNumber" to phone,"sn" to sn,"code" to code, "type" to "1")
        request({ sellerApiService.bindLogisticAccount(map) }, {
            isOpeSuccess.value = true
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }
    fun registerAccount(account: String, password: String,phone: String, code : String,sn : String,loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING){
        // One password fills both password and confirmPassword, so the confirmation always
        // matches.
        val map = mutableMapOf("account" to account, "accountType" to "[]", "password" to password,"confirmPassword" to password,"phoneNumber" to phone,"code" to code,"sn" to sn, "toCreateWmsAccount" to "false")
        request({ sellerApiService.regitstLogisticAccount(map) }, {
            isOpeSuccess.value = true
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }

}
