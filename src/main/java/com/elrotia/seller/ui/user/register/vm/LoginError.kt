/*
 * Reports a failed login by toasting the exception's error message.
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.AppException
import com.elrotia.widgets.ToastUtil

private val LoginError: (AppException) -> Unit = {
    ToastUtil.toast(it.errorMsg)
}
