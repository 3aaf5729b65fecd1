/*
 * Serializable list of voucher batches paired with a separate non-null total.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class BatchVoucherItemBean(
    var data: List<BatchVoucherItem>,
    var total: Int
) : Serializable
