/*
 * Gathers account, reason, phone, order id, serial number and per-SKU items for an order
 * cancellation.
 */
package com.elrotia.seller.bean

data class CancelOrderRB(
    var accountId: Long?,
    var reasonId: Long?,
    var receivephone: String?,
    var soId: Long?,
    var soSerialNum: String?,
    var skuItems: MutableList<CancelOrderSkuRB>?
)
