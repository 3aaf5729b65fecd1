package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.AppException
import com.elrotia.widgets.ToastUtil

/**
 * 第4步的填写信息API-操作失败时 Toast处理函数
 */
private val Skip4StepErrorToast = { it: AppException -> ToastUtil.toast(it.errorMsg) }
