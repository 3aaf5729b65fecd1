/*
 * Uses the same permission endpoint as the identifier checks, so the caller's map alone makes this
 * a company lookup.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.CanAvailable
import com.elrotia.seller.http.sellerApiService

import java.util.HashMap

//公司注册查重
suspend fun checkIdCanRegisterByIdentifierByCompany(paramsMap: HashMap<String, String>): BaseResponse<CanAvailable> {
    return sellerApiService.checkRegisterPermission(paramsMap)
}
