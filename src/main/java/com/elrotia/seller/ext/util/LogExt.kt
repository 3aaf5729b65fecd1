/*
 * String extensions that log the receiver at one of five levels through Logger. They use TAG
 * unless a tag is passed, and every call is skipped unless SellerApplication.debuggable is true.
 */
package com.elrotia.seller.ext.util

import com.elrotia.seller.SellerApplication
import com.orhanobut.logger.Logger

/*************************************************************************************************
 *                                 Log扩展函数&Log相关常量                                          *
 *************************************************************************************************/
private enum class LEVEL {
    V,
    D,
    I,
    W,
    E
}

/**
 * a debug title const.
 */
const val TAG = "Elrotia Lite"

/**
 * logv a message.
 */
fun String.logv(tag: String = TAG) {
    log(LEVEL.V, tag, this)
}


/**
 * logd a message.
 */
fun String.logd(tag: String = TAG) {
    log(LEVEL.D, tag, this)
}

/**
 * logi a message.
 */
fun String.logi(tag: String = TAG) {
    log(LEVEL.I, tag, this)
}

/**
 * logw a message.
 */
fun String.logw(tag: String = TAG) {
    log(LEVEL.W, tag, this)
}

/**
 * loge a message.
 */
fun String.loge(tag: String = TAG) {
    log(LEVEL.E, tag, this)
}

/**
 * log with Logger.
 */
private fun log(level: LEVEL, tag: String, message: String) {
    // The flag is read on each call rather than cached.
    if (!SellerApplication.debuggable) return

    // Each LEVEL maps to the Logger method of the same letter, so "x".logw() calls Logger.w(TAG,
    // "x").
    when (level) {
        LEVEL.V -> Logger.v(tag, message)
        LEVEL.D -> Logger.d(tag, message)
        LEVEL.I -> Logger.i(tag, message)
        LEVEL.W -> Logger.w(tag, message)
        LEVEL.E -> Logger.e(tag, message)
    }

}
