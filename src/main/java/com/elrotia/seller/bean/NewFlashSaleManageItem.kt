/*
 * Serializable data class for one flash-sale entry, carrying min and max activity prices, gs, ds
 * and fbk stock totals, status and session times as strings.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Every field is nullable.
 */
data class NewFlashSaleManageItem(
    var id: Long?,
    var listing_id: Long?,
    var min_activity_price: Int?,
    var max_activity_price: Int?,
    var total_gs_stock: Int?,
    var total_ds_stock: Int?,
    var total_fbk_stock: Int?,
    var activity_status: Int?,
    var session_start_time: String?,
    var session_end_time: String?,
    var is_support_voucher: Boolean?,
    var sku_image_url: String?,
    var sku_title: String?,
    var reject_reason: String?
) : Serializable
