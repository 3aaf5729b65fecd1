package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Flash Sale部分
 */
data class FlashSaleApplyRP(
        var listings: MutableList<FlashSaleApplyList>?,
        var flashSaleApplies: MutableList<FlashSaleApplyList>?,
        var total: Int?,
        var notAllowedReason: MutableList<String>) : Serializable
