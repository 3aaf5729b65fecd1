/*
 * Fetches the LipaPay agreement from the seller API with no arguments and returns the wrapped
 * response unchanged.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.LipaPayAgreement
import com.elrotia.seller.http.sellerApiService

private suspend fun getLipaPayAgreementRequest(): BaseResponse<LipaPayAgreement> {
    return sellerApiService.getLipaPayAgreement();
}
