/*
 * Serializable goods line inside an order message; unlike MsgGoodsBean, its id is a String.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class MsgOrderGoodsBean(
    val goodsId: String, val goodsName: String,
    val goodsPic: String, val goodsPrice: Int,
) : Serializable
