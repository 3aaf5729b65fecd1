/*
 * Fetches seller store lists, enters a chosen store and loads store regions, placing each
 * successful result in LiveData for observers. The two list loaders write to the same
 * storeListData, so whichever response arrives last is the one observers see. Every failure is
 * shown as a toast. A failed store entry also clears the current store in SellerDataManager.
 */
package com.elrotia.seller.ui.user.store.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.network.RequestLoadingType.DIALOG_LOADING
import com.elrotia.seller.bean.SellerStoreRP
import com.elrotia.seller.bean.StoreRegionBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.login.bean.LoginTokenBean
import com.elrotia.widgets.ToastUtil

class SelectStoreModel : BaseViewModel() {

    var storeListData = MutableLiveData<SellerStoreRP>()
    val loginStoreData = MutableLiveData<LoginTokenBean>()
    val storeRegions = MutableLiveData<StoreRegionBean>()


    fun getStoreList(storeType: Int?, loadingType: RequestLoadingType = DIALOG_LOADING) {
        // A null storeType returns without making a request, so storeListData keeps its previous
        // value.
        storeType ?: return
        request({
            // Asks for page 1 with up to 100 stores filtered by status, so stores beyond the first
            // 100 matches are never fetched.
            val map = mapOf(
                "page" to "1",
                "pageSize" to "100",
                "status" to storeType.toString()
            )
            sellerApiService.getStoreList(map)
        }, {
            storeListData.value = it
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)


    }

    fun getStoreListByApproved(loadingType: RequestLoadingType = DIALOG_LOADING) {
        request({
            sellerApiService.getApprovedStoreList()
        }, {
            storeListData.value = it
        }, {
            ToastUtil.toast(it.errorMsg)
        }, loadingType)
    }

    fun loginStore(storeId: Int) {
        request({
            sellerApiService.enterStoreBySelect(storeId)
        }, {
            loginStoreData.value = it
            // After a successful entry, any account waiting in SellerDataManager is saved to the
            // account list.
            SellerDataManager.getWaitSaveToAccountListBean()?.let { account ->
                SellerDataManager.saveAccountToList(account)
            }
        }, {
            ToastUtil.toast(it.errorMsg)
            SellerDataManager.clearCurrentStore()
        }, DIALOG_LOADING)
    }

    fun storeRegions(storeToken: String) {
        request({
            sellerApiService.getStoreRegionList(storeToken)
        }, {
            storeRegions.value = it
        }, {
            ToastUtil.toast(it.errorMsg)
        }, DIALOG_LOADING)
    }
}
