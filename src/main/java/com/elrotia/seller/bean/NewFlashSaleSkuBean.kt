/*
 * Carries one SKU's activity price and spec text for a flash sale.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Stock fields come in pairs, current and promised, for each of gs, ds and fbk.
 */
data class NewFlashSaleSkuBean(
    var activity_price: Int?,
    var sku_id: Long?,
    var gs_stock: Int?,
    var ds_stock: Int?,
    var fbk_stock: Int?,
    var gs_promise_stock: Int?,
    var ds_promise_stock: Int?,
    var fbk_promise_stock: Int?,
    var sku_spec: String?
) : Serializable
