package com.elrotia.seller.callback

/**
 * id is nullable, so implementations must handle null.
 */
interface KLongCallback {
    fun onCall(id: Long?)
}
