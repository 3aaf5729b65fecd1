/*
 * A fun interface, so a lambda can receive the single boolean flag directly.
 */
package com.elrotia.seller.callback

fun interface KBooleanCallback {
    fun onCall(isCheck: Boolean)
}
