/*
 * Groups a listing's SKU beans under an active id, with an optional image and title.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 活动的列表
 */
data class ActiveListingBean(var activeId: Long?,var listingId:Long?,var listingImage: String?,var listingTitle: String?,var skuList: MutableList<ActiveProductBean>?
) : Serializable {
    /**
     * Builds the bean from ids and SKUs alone, leaving the image and title null.
     */
    constructor(activeId: Long?, listingId: Long?, skuList: MutableList<ActiveProductBean>?) : this(activeId, listingId, null, null, skuList)
}
