/*
 * Fetches the registration details for the given store id from the seller API.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.SellerApplicationInfoRP
import com.elrotia.seller.http.sellerApiService

suspend fun findStoreApplicationInfo(storeId: Long): BaseResponse<SellerApplicationInfoRP> {
    return sellerApiService.getRegisterInfo(storeId)
}
