/*
 * Backs the settlement-account screen: it loads bank suggestions for the seller's country, saves a
 * new settlement account and cancels a settlement application by id. Each call goes through the
 * shared request helper with a dialog loader and shows the server's error message as a toast on
 * failure. Results arrive through LiveData; save and cancel set the same success flag, so an
 * observer cannot tell which one finished.
 */
package com.elrotia.seller.ui.user.settlement.vm

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.BankRecommend
import com.elrotia.seller.bean.SettlementAccountBean
import com.elrotia.seller.bean.SettlementAccountRPBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.product.vm.products.UploadFileModel
import com.elrotia.seller.utils.RegionUtils
import com.elrotia.widgets.ToastUtil

class SettlementModel : UploadFileModel() {
    val bankRecommendList: MutableLiveData<List<BankRecommend>> = MutableLiveData()
    /**
     * Only ever set to true here and never reset, so observers see repeated successes as the same
     * value.
     */
    var opeSuccess = MutableLiveData<Boolean>()//操作提交是否成功
    fun getBankRecommend() {
        val userInfo = SellerDataManager.userInfo
        // A missing user, seller or region id falls back to region 0 before the country code
        // lookup.
        val countryCode = RegionUtils.getCountryCode(
            if (userInfo != null && userInfo?.seller != null) userInfo?.seller?.sellerRegionId ?: 0 else 0)
        request(
            { sellerApiService.getBankRecommend(countryCode) },
            {
                // A null bank list leaves the previous value in place.
                it.banks?.let {
                    bankRecommendList.value = it
                }
            },
            onError = { ToastUtil.toast(it.errorMsg) },
            loadingType = RequestLoadingType.DIALOG_LOADING
        )
    }

    fun saveSettlementInfo(newSettlementAccountBean: SettlementAccountBean) {
        val updateData = SettlementAccountRPBean(SellerDataManager.currentStore?.storeId, 0, 0, newSettlementAccountBean)
        val userInfo = SellerDataManager.userInfo
        // Region 2 gets settlement cycle 2, and any other region or a missing seller gets cycle 1.
        if (userInfo != null && userInfo?.seller != null && userInfo?.seller?.sellerRegionId == 2) {
            updateData.settlementAccount?.settlementCycle = 2
        } else {
            updateData.settlementAccount?.settlementCycle = 1
        }
        request(
            { sellerApiService.updateSettlementInf(updateData) },
            { opeSuccess.value = true },
            onError = { ToastUtil.toast(it.errorMsg) },
            loadingType = RequestLoadingType.DIALOG_LOADING
        )
    }

    fun cancelApply(applyId: Long) {
        val requestBean = mapOf<String,String>(Pair("applicationId", applyId.toString()))
        request({ sellerApiService.cancelSettlementApply(requestBean) }, {
            opeSuccess.value = true
        }, onError = { ToastUtil.toast(it.errorMsg) }, loadingType = RequestLoadingType.DIALOG_LOADING)
    }

}
