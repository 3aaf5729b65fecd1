/*
 * Submits the filled CreateStoreInfoRQ to the seller API and returns its untyped response.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.CreateStoreInfoRQ
import com.elrotia.seller.http.sellerApiService

suspend fun createStore(rq: CreateStoreInfoRQ): BaseResponse<Any> {
    return sellerApiService.createStore(rq)
}
