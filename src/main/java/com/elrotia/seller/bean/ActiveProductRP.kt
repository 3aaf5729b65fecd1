package com.elrotia.seller.bean

import java.io.Serializable

/**** 活动商品返回bean  */
data class ActiveProductRP(
    var bigDiscountSaleProducts: List<ActiveProductBean>? = null
) : Serializable
