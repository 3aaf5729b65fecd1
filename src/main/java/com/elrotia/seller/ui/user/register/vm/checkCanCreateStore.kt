/*
 * Forwards the store-creation eligibility check to the seller API unchanged.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.http.sellerApiService

suspend fun checkCanCreateStore(): BaseResponse<Any> {
    return sellerApiService.checkCanCreateStore()
}
