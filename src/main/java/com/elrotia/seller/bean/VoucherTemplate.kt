/*
 * Serializable voucher data with a name, an id and four limit integers.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class VoucherTemplate(
    var name: String?, var isLimit: Int, var limitType: Int, var limitMin: Int,
    var limitAmount: Int, var id: Int
) : Serializable
