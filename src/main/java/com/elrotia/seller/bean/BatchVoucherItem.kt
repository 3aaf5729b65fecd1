/*
 * Serializable record for one voucher batch.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Only the two dates have defaults; every other argument must be passed, though null is accepted.
 */
data class BatchVoucherItem(
    var startDate: String? = null,
    var endDate: String? = null,
    var id: Long?,
    var name: String?,
    var templateName: String?,
    var limitBillAmount: Int?,
    var amount: Int?,
    var number: Int?,
    var status: Int?,
    var generatedNum: Int?
) : Serializable
