/*
 * Serializable data holder for a listing's flash-sale details with nested SKU beans.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Only listing_id and limit_type are non-null.
 */
data class NewFlashSaleDetailRP(
    var sku_id: Long?,
    var flash_sale_skus: List<NewFlashSaleSkuBean>?,
    var listing_id: Long,
    var limit_type: Int,
    var session_start_time: String?,
    var is_support_voucher: Boolean?,
    var listing_title: String?,
    var listing_image_url: String?,
    var session_id: Long?,
) : Serializable
