package com.elrotia.base.mvvm.network.manager

/**
 * 网络状态
 */
class NetState(val isSuccess: Boolean = true)
