/*
 * Serializable wrapper that holds one nullable order total, orderCount.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderTotalRPBean(
        var orderCount: OrderTotalBean?
) : Serializable
