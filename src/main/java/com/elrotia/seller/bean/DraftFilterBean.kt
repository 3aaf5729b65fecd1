/*
 * Holds serializable draft filter criteria (category, date range, draft id and keyword), each
 * defaulting to null.
 */
package com.elrotia.seller.bean

import java.io.Serializable
import java.util.Date

data class DraftFilterBean(var category: ProductSub? = null,
                           var fromDate: Date? = null,
                           var toDate: Date? = null,
                           var draftId: String? = null,
                           var keyword: String? = null) : Serializable
