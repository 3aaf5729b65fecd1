/*
 * Order line item; listingId starts null, others empty string or 0.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class StoreOrderListItemImgBean : Serializable {
    var listingId: Int? = null
    var imgUrl: String? = ""
    var title: String? = ""
    var salePrice: Int? = 0
}
