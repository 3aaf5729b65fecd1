/*
 * Holds one serializable draft with its ids, category ids, title, timestamp strings, draft data,
 * region and client.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class DraftItemBean(var draftId: Long? = null,
                         var categoryId: Long? = null,
                         var title: String? = null,
                         var createdAt: String? = null,
                         var updatedAt: String? = null,
                         var draftData: String?,
                         var regionId: Int?,
                         var client: String?,
                         var firstCategoryId: Long?) : Serializable {

    /**
     * The no-argument constructor sets client to "Android" and leaves every other field null.
     */
    constructor() : this(null, null, null, null, null, null, null, "Android", null)
}
