/*
 * Checks a store name against a separate store registration endpoint.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.CanAvailable
import com.elrotia.seller.http.sellerApiService

//校验店铺注册信息
suspend fun checkIdCanRegisterByStoreName(storeName: String): BaseResponse<CanAvailable> {
    // The identifier is always storeName here, and value carries the text being checked.
    val mapOf = mapOf("identifier" to "storeName","value" to storeName)
    return sellerApiService.checkRegisterStorePermission(mapOf)
}
