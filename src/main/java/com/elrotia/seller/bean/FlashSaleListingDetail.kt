/*
 * Serializable holder for a listing's title, image, limit type, session starts, voucher flag and
 * SKU list; every field is nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class FlashSaleListingDetail(
        var listingId: Long?,
        var listingTitle: String?,
        var listingImage: String?,
        var limitType: Int?,
        var finalSessionStart: String?,
        var applySessionStart: String?,
        var voucherDisabled: Boolean?,
        var skus: MutableList<FlashSaleSkuDetail>?) : Serializable
