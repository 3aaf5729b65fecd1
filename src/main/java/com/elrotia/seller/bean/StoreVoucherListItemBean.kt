package com.elrotia.seller.bean

import java.io.Serializable

/**
 * A store voucher a seller can send in chat. ownerType 1 platform, 2 store; limitType 1 all items,
 * 2 a category, 3 listed items; isLimit means a minimum spend of limitBillAmount.
 */
class StoreVoucherListItemBean : Serializable {
    var genId: Int? = null
    var name: String? = null
    var amount: Int = 0
    var ownerType: Int? = null
    var limitType: Int = 0
    var isLimit: Boolean = false
    var limitBillAmount: Int? = null
    var startDate: String? = null
    var endDate: String? = null
    var voucherUnit: String? = null
}
