package com.elrotia.seller.viewmodel

import android.text.TextUtils
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager

/**
 * View model of the main tabs. It only learns whether the current store has settlement details,
 * which the home and product tabs read from SellerDataManager before adding a product.
 */
class MainViewModel : BaseViewModel() {

    /**
     * 检测结算状态: a settlement account with a bank account counts as set. A failed check leaves
     * the value as it was (null while unknown).
     */
    fun checkSettlementStatus(loadingType: RequestLoadingType = RequestLoadingType.NO_LOADING) {
        request({ sellerApiService.checkSettlementStatus(1) }, {
            SellerDataManager.setHasSettlement(!TextUtils.isEmpty(it?.settlementAccount?.bankAccount))
        }, {}, loadingType)
    }
}
