package com.elrotia.seller.viewmodel

import android.text.TextUtils
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

/**
 * View model of the main tabs. It learns whether the current store has settlement details, which
 * the home and product tabs read from SellerDataManager before a product is added.
 */
class MainViewModel : BaseViewModel() {

    /**
     * 检测结算状态, read as the store settings page reads it: a bank account on the store itself
     * counts first; otherwise the store's last settlement request counts once approved
     * (revisionStatus 4). A failed check leaves the value as it was (null while unknown).
     */
    fun checkSettlementStatus(loadingType: RequestLoadingType = RequestLoadingType.NO_LOADING) {
        request({ sellerApiService.getStoreSetting() }, {
            if (!TextUtils.isEmpty(it?.store?.settlementAccount?.bankAccount)) {
                SellerDataManager.setHasSettlement(true)
            } else {
                checkSettlementRevision(loadingType)
            }
        }, {}, loadingType)
    }

    private fun checkSettlementRevision(loadingType: RequestLoadingType) {
        request({ sellerApiService.checkSettlementStatus(1) }, {
            SellerDataManager.setHasSettlement(
                it?.revisionStatus == 4 && !TextUtils.isEmpty(it.settlementAccount?.bankAccount)
            )
        }, {}, loadingType)
    }
}
