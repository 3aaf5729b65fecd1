/*
 * Serializable pair of an SKU id and a count, both defaulting to zero.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class PackSkuItem(
        var skuCount: Int = 0,
        var skuId: Long = 0
        ) : Serializable
