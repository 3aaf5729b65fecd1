/*
 * Single-method callback taking one boolean, usable as a Kotlin lambda.
 */
package com.elrotia.widgets.callback

/**
 * booleanCallBack
 *
 */
fun interface GBooleanCallBack {
    fun onCall(isCheck: Boolean)
}
