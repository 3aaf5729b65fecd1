/*
 * Serializable pair of a SKU id and its count; both default to zero.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderSkuPackItem(
        /*sku数量*/
        var sku_count: Int = 0,
        /*sku id*/
        var sku_id: Long = 0,
) : Serializable
