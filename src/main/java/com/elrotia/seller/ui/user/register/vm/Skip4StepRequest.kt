/*
 * Sends a SellerPatchInfo straight to updateRegisterProcess, the call the step save uses, without
 * the SellerUtils.changeToMap step.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.bean.SellerPatchInfo
import com.elrotia.seller.http.sellerApiService

private suspend fun skip4StepRequest(patchData: SellerPatchInfo): BaseResponse<Any> {
    return sellerApiService.updateRegisterProcess(patchData)
}
