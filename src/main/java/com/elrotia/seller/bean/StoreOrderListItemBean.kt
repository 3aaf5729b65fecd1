/*
 * One order row with its line items; scalars default to 0 or empty string, not null, while skus
 * starts null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class StoreOrderListItemBean : Serializable {
    var soId: Long? = 0
    var shoId: Long? = 0
    var soSerialNum: String? = ""
    var orderAmount: Int? = 0
    var payAmount: Int? = 0
    var soStatus: Int? = 0
    var createdAt: String? = ""
    var packageSerialNum: String? = ""
    var skus: List<StoreOrderListItemImgBean>? = null
}
