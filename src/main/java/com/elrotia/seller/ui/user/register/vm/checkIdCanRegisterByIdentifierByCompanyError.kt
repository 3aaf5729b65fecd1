/*
 * Toasts the error message from a failed company duplicate check.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.AppException
import com.elrotia.widgets.ToastUtil

fun checkIdCanRegisterByIdentifierByCompanyError(it: AppException) {
    ToastUtil.toast(it.errorMsg)
}
