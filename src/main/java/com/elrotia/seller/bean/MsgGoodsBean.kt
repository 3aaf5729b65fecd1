/*
 * Serializable goods summary for messages; every field is required and non-null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class MsgGoodsBean(
    val goodsId: Long, val goodsName: String,
    val goodsPic: String, val goodsUnit: String,
    val goodsPrice: Int,
) : Serializable
