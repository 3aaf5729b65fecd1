/*
 * Single callback passing a string tag and an integer position to the listener.
 */
package com.elrotia.seller.callback

interface AdapterCallback {
    fun callPos(tag: String, pos: Int)
}
