/*
 * Serializable pair of a nullable goods_id and a non-null Double paid_sale_count.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class BestSellProduct(
    var goods_id: Long?,
    var paid_sale_count: Double
) : Serializable
