package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.AppException
import com.elrotia.widgets.ToastUtil

/**
 * 更新注册信息-接口操作失败执行的提示
 */
private val UpdateSellerRegisterInfoErrorToast = { it: AppException -> ToastUtil.toast(it.errorMsg) }
