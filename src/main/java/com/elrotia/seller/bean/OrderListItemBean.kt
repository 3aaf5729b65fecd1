/*
 * One order list entry whose ids default to 0L and whose text fields default to empty strings, not
 * null.
 */
package com.elrotia.seller.bean

class OrderListItemBean {
    /**
     * 订单ID
     */
    var soId: Long? = 0L
    var shoId: Long? = 0L
    /**
     * 订单编号
     */
    var soSerialNum: String? = ""
    /**
     * 包裹总号
     */
    var packageSerialNum: String? = ""
    /**
     * 订单Item
     */
    var items: MutableList<OrderListItemImgBean>? = null
}
