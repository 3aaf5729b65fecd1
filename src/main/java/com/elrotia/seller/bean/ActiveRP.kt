package com.elrotia.seller.bean

import java.io.Serializable

/**** 活动返回bean  */
data class ActiveRP(
    var bigDiscountSales: List<ActiveSignBean>? = null
) : Serializable
