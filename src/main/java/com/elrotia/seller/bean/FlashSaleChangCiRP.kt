/*
 * Serializable wrapper around a nullable, mutable list of FlashSaleChangCi entries.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class FlashSaleChangCiRP(var items: MutableList<FlashSaleChangCi>?) : Serializable
