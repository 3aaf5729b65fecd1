package com.elrotia.seller.bean

/**
 * Both provider and tracking number may be null; unlike neighbouring beans, not Serializable.
 */
data class NewWayBillItem(
    var provider: String?,
    var tracking_number: String?
)
