/*
 * Holds two nullable order counts, pending dispatch and in transit.
 */
package com.elrotia.seller.bean

class OrderCountItemBean {
    /**
     * 待发货
     */
    var pendingDispatch: Int? = null
    /**
     * 运送中
     */
    var inTransit: Int? = null
}
