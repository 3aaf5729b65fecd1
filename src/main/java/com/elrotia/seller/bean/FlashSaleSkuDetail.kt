package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 单个 sku 的闪购设置参数
 */
data class FlashSaleSkuDetail(
    var id: Long?,
    var spec: String?,
    var salePrice: Long?,
    var virtualStock: Int?,
    var dsCountAvailable: Int?,
    var gsCountAvailable: Int?,
    var activityPrice: Int?,
    var fbkStock: Int?,
    var minSalePrice: Int?,
    var fbkCountAvailable: Int?,
    var gsWarehouseId: Int?,
    var dsWarehouseId: Int?,
    var fbkWarehouseId: Int?
): Serializable
