/*
 * A fun interface whose single Long argument may be null, so implementations must check it.
 */
package com.elrotia.seller.callback

fun interface KLongCallback {
    fun onCall(id: Long?)
}
