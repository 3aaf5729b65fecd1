/*
 * Holds one order's data: its SKU list, logistics record, money breakdown, status and type codes,
 * and timestamps, all as mutable nullable properties. Because it is Serializable, serializing it
 * succeeds only if the nested SKU and logistics beans are Serializable too.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Ids, text
 * fields and most amounts default to null, while the order and bill numbers and timestamps default
 * to "", and several integer fields to 0.
 */
data class OrderItemBean(
    var skus: MutableList<OrderSkuBean>? = null,
    var orderSn: String? = "",
    var billSn: String? = "",
    var goodsAmount: Double?=null,
    var postage: Double?=null,
    var storeVoucherRedeem: Double?=null,
    var platformVoucherRedeem: Double?=null,
    var coinRedeem: Double?=null,
    var preAmount: Double?=null,
    var paidAmount: Double?=null,
    var dueAmount: Double?=null,
    var createdTime: String? = "",
    var updatedTime: String? = "",
    var orderAmount: Int? = 0,
    var payAmount: Int? = 0,
    var orderStatus: Int? = 0,
    var deliveryType: Int? = 0,
    var completedTime: String? = "",
    var shippedTime: String? = "",
    var orderTrackingNumber:String? = null,
    var accountId: Long?= null,
    var LogisticsNumber:String? = null,
    var accountName:String? = null,
    var account:String? = null,
    var orderType:Int? = null,
    var orderId:Long? = null,
    var payMethod:Int? = null,
    var phone: String? =null,
    var logistics: OrderLogisticsBean? = null,
    var capitalMsg: String? = null,
) : Serializable
