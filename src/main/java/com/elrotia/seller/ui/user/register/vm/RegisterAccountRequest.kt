/*
 * Submits the registration parameter map to the seller API's registerSeller call and returns the
 * wrapped VerifiCationBean response unchanged.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.VerifiCationBean
import com.elrotia.seller.http.sellerApiService

private suspend fun registerAccountRequest(paramsMap: MutableMap<String, String>): BaseResponse<VerifiCationBean> {
    return sellerApiService.registerSeller(paramsMap);
}
