/*
 * Delivers one non-null string id through a single method; it is not a fun interface.
 */
package com.elrotia.seller.callback

interface KStrCallback {
    fun onCall(id: String)
}
