package com.gx.glib.common.definitions

/**
 * 无参回调
 */
interface CallBack {
    fun onCall()
}
