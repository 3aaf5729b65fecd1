/*
 * Fetches bank recommendations from the seller API, always passing the fixed code "KE" rather than
 * any caller-supplied value.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.BankRecommendRP
import com.elrotia.seller.http.sellerApiService

private suspend fun getBankRecommendRequest(): BaseResponse<BankRecommendRP> {
    return sellerApiService.getBankRecommend("KE")
}
