/*
 * Toasts the error message of a failed store name check.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.AppException
import com.elrotia.widgets.ToastUtil

fun checkIdCanRegisterByStoreNameError(it: AppException) {
    ToastUtil.toast(it.errorMsg)
}
