package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 新的闪购活动详情bean
 */
data class NewFlashSaleSkuRQ(
    var sku_id: Long? = null,
    var activity_price: Int? = null,
    var gs_promise_stock: Int? = null,
    var ds_promise_stock: Int? = null,
    var fbk_promise_stock: Int? = null
) : Serializable
