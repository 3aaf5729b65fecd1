/*
 * Delivers one integer followed by two non-null strings in a single call.
 */
package com.elrotia.seller.callback

interface KIntString3Callback {
    fun onCall(data1: Int,data2:String,data3:String)
}
