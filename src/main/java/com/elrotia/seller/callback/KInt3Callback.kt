/*
 * Delivers three integers in one call; it is not a fun interface, so Kotlin lambdas can't
 * implement it.
 */
package com.elrotia.seller.callback

interface KInt3Callback {
    fun onCall(data1: Int,data2:Int,data3:Int)
}
