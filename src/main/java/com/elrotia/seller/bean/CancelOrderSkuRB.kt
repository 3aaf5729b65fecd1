package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 取消订单时，指定取消的商品
 */
data class CancelOrderSkuRB(
        /** 商品id */
        var skuId: Long?,
        /** 活动id */
        var activityId: Int?,
        /** 活动类型 */
        var activityType: Int?,
        /** 取消数量 */
        var count: Int?,
        /** 仓库id */
        var warehouseId: Long?) : Serializable
