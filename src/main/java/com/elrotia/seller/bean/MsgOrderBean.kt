/*
 * Serializable order summary for messages, holding the order time as a Long plus its goods list.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class MsgOrderBean(
    val orderId: String, val orderSerial: String, val orderDate:Long,
    val orderUnit: String,
    val orderAmount: String,
    val payAmount: String,
    val goods: List<MsgOrderGoodsBean>
) : Serializable
