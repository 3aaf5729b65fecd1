package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Carries the id, skuId and dealPrice of an ActiveProductBean; each may be null.
 */
data class ActiveProductRequest(
    var id: Long?, //活动产品id
    var skuId: Long?, //sku id
    var dealPrice: Int? //活动价格
) : Serializable // 活动产品提交活动数据bean
