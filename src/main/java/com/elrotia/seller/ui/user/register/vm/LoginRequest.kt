/*
 * Sends the given login fields unchanged to the seller API's login call and returns its wrapped
 * LoginBean response.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.LoginBean
import com.elrotia.seller.http.sellerApiService

private suspend fun loginRequest(map: Map<String, String>): BaseResponse<LoginBean> {
    return sellerApiService.login(map);
}
