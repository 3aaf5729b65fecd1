/*
 * Runs the seller login flow. Most methods send one request through the shared request helper,
 * publish the result to a LiveData the screen observes, and toast the error message on failure. A
 * login stashes a pending account entry and sends the stored token from getGoogleToken along with
 * the session token. Entering a store later saves that pending entry to the account list, so login
 * must run before loginStore for the account to be kept.
 */
package com.elrotia.seller.ui.user.login.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.network.RequestLoadingType.DIALOG_LOADING
import com.elrotia.seller.bean.LoginBean
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.bean.SellerInfoRP
import com.elrotia.seller.bean.SellerStoreRP
import com.elrotia.seller.bean.StoreRegionBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.login.bean.AccountBean
import com.elrotia.seller.ui.login.bean.LoginTokenBean
import com.elrotia.seller.utils.AutoUpload
import com.elrotia.widgets.ToastUtil

open class LoginViewModel : BaseViewModel() {

    val loginData = MutableLiveData<LoginBean>()
    val loginStoreData = MutableLiveData<LoginTokenBean>()
    val storeRegions = MutableLiveData<StoreRegionBean>()
    val registerProcess = MutableLiveData<SellerInfo>()
    var storeListData = MutableLiveData<SellerStoreRP>()

    fun findRegisterProcess() {
        request({ sellerApiService.findRegisterProcess() }, {
            // The value is published only when both the response and its sellerInfo are non-null;
            // otherwise observers keep the previous value.
            it?.sellerInfo?.let { seller ->
                registerProcess.value = seller
            }
        }, { ToastUtil.toast(it.errorMsg) }, RequestLoadingType.DIALOG_LOADING)
    }

    fun register() {

    }

    fun login(map: Map<String, String>) {
        request({ sellerApiService.login(map) }, {
            // The value is published before the null check, so observers receive null bodies too.
            loginData.value = it
            if (it != null) {
                var name = it.account
                if (name == null) name = ""
                val id = it.userId
                // For an account login, the map must also hold "password", or the !! throws.
                // Without an account, the map must hold "phone", and the pending entry is cleared.
                if (!map["account"].isNullOrEmpty()) {
                    SellerDataManager.setWaitSaveToAccountListBean(AccountBean(map["account"]!!, name, map["password"]!!, id))
                } else {
                    // phone logins are not remembered in the account list
                    val phone = map["phone"]!!
                    SellerDataManager.setWaitSaveToAccountListBean(null)
                }
                AutoUpload.sendToServer(SellerDataManager.getGoogleToken(), it.token)
            }
        }, { ToastUtil.toast(it.errorMsg) }, DIALOG_LOADING)
    }

    fun loginStore(accessToken: String, storeId: Int) {
        request({ sellerApiService.enterStore(accessToken, storeId) }, {
            loginStoreData.value = it
            // This entry is set only by login, and it is saved only once entering a store
            // succeeds.
            val bean = SellerDataManager.getWaitSaveToAccountListBean()
            if (bean != null) {
                SellerDataManager.saveAccountToList(bean)
            }
        }, {
            ToastUtil.toast(it.errorMsg)
            SellerDataManager.clearCurrentStore()
        }, DIALOG_LOADING)
    }

    fun storeRegions(token: String) {
        request({ sellerApiService.getStoreRegionList(token) }, {
            storeRegions.value = it
        }, { ToastUtil.toast(it.errorMsg) }, DIALOG_LOADING)
    }

    fun getStoreList(loadingType: RequestLoadingType = DIALOG_LOADING) {
        // Only the first page of up to 100 stores is requested.
        request({ sellerApiService.getStoreList(mapOf("page" to "1", "pageSize" to "100")) }, {
            storeListData.value = it
        }, { ToastUtil.toast(it.errorMsg) }, loadingType)
    }

}
