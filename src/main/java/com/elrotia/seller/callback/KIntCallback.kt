/*
 * Delivers one integer index; as a plain interface it needs an object expression.
 */
package com.elrotia.seller.callback

interface KIntCallback {
    fun onCall(index: Int)
}
