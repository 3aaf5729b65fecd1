/*
 * Saves registration progress by passing the SellerInfo through SellerUtils.changeToMap and
 * sending the result to updateRegisterProcess.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.utils.SellerUtils

private suspend fun saveStepRequest(sellerInfo: SellerInfo): BaseResponse<Any> {
    return sellerApiService.updateRegisterProcess(SellerUtils.changeToMap(sellerInfo))
}
