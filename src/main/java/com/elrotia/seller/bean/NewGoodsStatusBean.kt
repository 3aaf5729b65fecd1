package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 切换商品状态Bean
 */
class NewGoodsStatusBean(
    var currentPos: Int?,
    var newStatus: Int?
) : Serializable
