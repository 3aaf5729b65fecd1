/*
 * Three string options, where only paid_sale_count defaults to "desc".
 */
package com.elrotia.seller.bean

data class BesetSellOrderRQ(
    var paid_sale_count: String? = "desc",
    var paid_sale_gmv: String?,
    var visit_count: String?
)
