/*
 * Callback with no arguments, usable as a Kotlin lambda through fun interface.
 */
package com.elrotia.widgets.callback

/**
 * 空参回调
 *
 */
fun interface EmptyCallBack {
    fun call()
}
