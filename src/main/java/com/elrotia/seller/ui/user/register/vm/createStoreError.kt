/*
 * Toasts the error message when store creation fails.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.AppException
import com.elrotia.widgets.ToastUtil

fun createStoreError(it: AppException) {
    ToastUtil.toast(it.errorMsg)
}
