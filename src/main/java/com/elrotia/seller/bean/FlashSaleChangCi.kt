/*
 * Serializable data holder for one id and its start time, both nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class FlashSaleChangCi(
        var id: Long?,
        var start_time: String?) : Serializable
