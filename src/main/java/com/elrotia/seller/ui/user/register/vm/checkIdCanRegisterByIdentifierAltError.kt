/*
 * Toasts the exception's error message, matching checkIdCanRegisterByIdentifierError.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.AppException
import com.elrotia.widgets.ToastUtil

fun checkIdCanRegisterByIdentifierAltError(it: AppException) {
    ToastUtil.toast(it.errorMsg)
}
