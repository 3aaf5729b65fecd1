/*
 * A fun interface, so a Kotlin lambda can implement it; delivers one non-null string.
 */
package com.elrotia.seller.callback

fun interface CallBackString {
    fun onStringClick(data: String)
}
