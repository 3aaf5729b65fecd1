package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.AppException
import com.elrotia.base.mvvm.network.BaseResponse

/**
 * RegisterStepModel's names for the base layer's response and failure types.
 */
typealias BaseResp<T> = BaseResponse<T>

typealias ERROR = AppException
