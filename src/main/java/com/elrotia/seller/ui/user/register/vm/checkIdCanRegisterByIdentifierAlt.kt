/*
 * Makes the same registration permission call as checkIdCanRegisterByIdentifier, so only the map
 * the caller builds decides what is checked.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.CanAvailable
import com.elrotia.seller.http.sellerApiService

import java.util.HashMap

suspend fun checkIdCanRegisterByIdentifierAlt(paramsMap: HashMap<String, String>): BaseResponse<CanAvailable> {
    return sellerApiService.checkRegisterPermission(paramsMap)
}
