package com.elrotia.seller.bean

import java.io.Serializable

/**
 * A store listing as the goods picker shows it. status 1 on sale, 0 or -1 in the warehouse.
 */
class StoreGoodsListItemBean : Serializable {
    var listingId: Long? = null
    var title: String? = null
    var imageUrl: String? = null
    var minPrice: Int? = null
    var maxPrice: Int? = null
    var score: Float? = null
    var status: Int? = null
}
