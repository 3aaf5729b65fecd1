package com.elrotia.seller.bean

import java.io.Serializable

/**** 活动商品返回bean  */
data class ActiveProductRPBean(
    var skus: List<ActiveProductBean>?
) : Serializable
