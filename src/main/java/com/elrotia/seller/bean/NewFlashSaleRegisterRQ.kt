package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 报名信息
 */
data class NewFlashSaleRegisterRQ(
        var region_code: String? = null,//国家
        var limit_type: Int? = null,//限购类型
        var session_id: Long? = null,//场次id
        var is_support_voucher: Boolean? = null,//是否满减卷
        var listing_id: Long? = null,//主sku
        var flash_sale_skus: MutableList<NewFlashSaleSkuRQ>? = null//变体（sku）
) : Serializable
