/*
 * Groups optional filter criteria for store goods; each field starts null until a caller sets it.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class StoreGoodsFilterBean : Serializable {
    var listingId: String? = null
    var skuId: String? = null
    var title: String? = null
    var online: Int? = null
    var hasContentText: Boolean? = null
    var hasImageOrVideo: Boolean? = null
}
