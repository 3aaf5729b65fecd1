/*
 * Holds a nullable mutable list of OrderListItemBean under orders.
 */
package com.elrotia.seller.bean

class OrderListBean {
    var orders: MutableList<OrderListItemBean>? = null
}
