/*
 * Loads and saves store settings data for a seller screen and exposes each result through its own
 * LiveData. Each method hands one sellerApiService call to the shared request helper, along with a
 * success handler, an error handler and a loading type that defaults to a loading dialog.
 * Successful calls write into the matching LiveData for observers. Saving store info reloads the
 * store settings and then posts a StoreInfoChangeEvent on EventBus.
 */
package com.elrotia.seller.ui.manage.mine.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.LogisticsAccount
import com.elrotia.seller.bean.OrderSenderAddressRP
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.bean.StoreInfoEditBean
import com.elrotia.seller.bean.StoreSettlementRPBean
import com.elrotia.seller.event.StoreInfoChangeEvent
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

class StoreSettingModel : BaseViewModel() {

    //发货地址
    var senderAddressInfo: MutableLiveData<OrderSenderAddressRP> = MutableLiveData()

    /**
     * Starts as null and is only replaced by a successful check, because errors are ignored.
     */
    var logisticsAccount = MutableLiveData<LogisticsAccount?>(null)

    //店铺信息
    var storeInfo = MutableLiveData<OrderSettingBean>()

    //店铺结算信息
    var settlementInfo = MutableLiveData<StoreSettlementRPBean>()

    /**
     * 获取寄件人信息
     */
    fun getSenderInfo(
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        // The error handler is empty, so on failure senderAddressInfo keeps its last value.
        request({ sellerApiService.getSenderInfo() }, {
            senderAddressInfo.value = it
        }, {}, loadingType)
    }

    /**
     * 检查物流信息
     */
    fun checkLogisticsAccount(
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ sellerApiService.getLogisticsAccount() }, {
            logisticsAccount.value = it
        }, {}, loadingType)
    }

    /**
     * 店铺修改
     */
    fun updateStoreInfo(storeInfoEditBean: StoreInfoEditBean, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        // On success, storeInfo is refreshed before the change event goes out to other
        // subscribers.
        request({ sellerApiService.updateStoreInfo(storeInfoEditBean) }, { _ ->
            getStoreStatus()
            EventBus.getDefault().post(StoreInfoChangeEvent())
        }, {
            ToastUtil.toast(it.errorMsg ?: "")
        }, loadingType)
    }

    /**
     * 获取店铺状态
     */
    fun getStoreStatus(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ sellerApiService.getStoreSetting() }, { storeInfo.value = it },
                {
                    // On failure, observers still receive a value, an OrderSettingBean built with
                    // null.
                    val orderSettingBean = OrderSettingBean(null)
                    storeInfo.value = orderSettingBean
                }, loadingType)
    }

    /**
     * 检测结算状态
     */
    fun checkSettlementStatus(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ sellerApiService.checkSettlementStatus(1) }, { settlementInfo.value = it },
                {
                    // On failure, the error shows only as a toast and settlementInfo is left as it
                    // was.
                    ToastUtil.toast(it.errorMsg ?: "")
                }, loadingType)
    }

}
