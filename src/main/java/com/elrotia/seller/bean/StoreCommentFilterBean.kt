/*
 * Mutable, Serializable set of store comment filters: listing or SKU id, order number, content
 * flags, per-star flags and a time range.
 */
package com.elrotia.seller.bean

import java.io.Serializable
import java.util.Date

class StoreCommentFilterBean : Serializable {

    // origin product or sku
    var listingId: String? = null
    var skuId: String? = null


    var orderNumber: String? = null

    // content,attachment
    var hasContentText: Boolean = false
    var hasContentImageOrVideo: Boolean = false

    //      1-5
    var hasStar1: Boolean = false
    var hasStar2: Boolean = false
    var hasStar3: Boolean = false
    var hasStar4: Boolean = false
    var hasStar5: Boolean = false
    /**
     * The time type and both bounds are nullable, so an unset range stays null.
     */
    var filterTimeType: Int? = null
    var startTime: Date? = null
    var endTime: Date? = null
}
