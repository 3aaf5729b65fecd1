/*
 * Serializable page of orders, with total defaulting to 0 and orders to null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderListNewBean(var orders: MutableList<OrderItemBean>? = null,
                            var total: Int? = 0) : Serializable
