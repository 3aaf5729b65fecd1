/*
 * Submits a store's edited registration info to the seller API, converting the info bean with
 * SellerUtils first, and returns the response for the caller to check.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.utils.SellerUtils

/**
 * 更新注册信息API
 *
 * @param storeId 店铺id
 * @param sellerInfo 要更新的注册信息
 */
private suspend fun updateSellerRegisterInfo(storeId: Long, sellerInfo: SellerInfo): BaseResponse<Any> {
    val info = SellerUtils.changeToMap(sellerInfo)
    return sellerApiService.updateRegisterInfo(storeId, info)
}
