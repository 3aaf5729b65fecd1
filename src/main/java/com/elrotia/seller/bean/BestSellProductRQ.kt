/*
 * Serializable query holding a date range, region, ordering, goods ids and paging, with page 1 and
 * size 10 by default.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class BestSellProductRQ(
    var start_date: String?,
    var end_date: String?,
    var region_id: String?,
    var order_by: BesetSellOrderRQ?,
    var page: Int = 1,
    var page_size: Int = 10,
    var goods_id: List<Long?>?
) : Serializable {
    /**
     * Fills order_by with paid_sale_count "desc" and the other two options null, sets goods_id to
     * null and keeps the default page and size.
     */
    constructor(start_date: String?, end_date: String?, region_id: String?) : this(
        start_date,
        end_date,
        region_id,
        BesetSellOrderRQ(paid_sale_count = "desc", null, null),
        goods_id = null
    )
}
