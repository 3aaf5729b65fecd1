/*
 * Sends the caller's parameter map unchanged to the registration permission endpoint and returns
 * its CanAvailable response.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.CanAvailable
import com.elrotia.seller.http.sellerApiService

import java.util.HashMap

suspend fun checkIdCanRegisterByIdentifier(paramsMap: HashMap<String, String>): BaseResponse<CanAvailable> {
    return sellerApiService.checkRegisterPermission(paramsMap)
}
