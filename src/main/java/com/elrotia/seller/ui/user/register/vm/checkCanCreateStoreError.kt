/*
 * Shows the given exception's error message as a toast.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.AppException
import com.elrotia.widgets.ToastUtil

fun checkCanCreateStoreError(it: AppException) {
    ToastUtil.toast(it.errorMsg)
}
