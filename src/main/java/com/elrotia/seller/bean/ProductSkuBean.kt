/*
 * Serializable data holder for one SKU; its two prices, status and spec name can be reassigned,
 * while the other fields stay fixed.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductSkuBean(
    val skuId: Long,
    val skuTitle: String,
    var salePrice: Int?,
    var listPrice: Int?,
    val skuImages: List<String>,
    val specKeyValue: String,
    var status: Int,
    val stock: Int,
    var specName: String?
) : Serializable
