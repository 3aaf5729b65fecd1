/*
 * Holds a seller's settlement details as mutable nullable fields, all defaulting to null so an
 * empty instance can be filled later.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * The generated copy keeps the same bankAddress object and bankInfoFiles list rather than
 * duplicating them.
 */
data class SellerSettlementInfo(
        var bankName: String? = null,
        var currency: String? = null,
        var bankBranch: String? = null,
        var bankCode: String? = null,
        var bankTitle: String? = null,
        var bankAccount: String? = null,
        var swiftCode: String? = null,
        var mpesaName: String? = null,
        var mpesaNumber: String? = null,
        var bankAddress: SellerAddress? = null,
        var bankInfoFiles: MutableList<String>? = null,
        var skipSettlementInfo: Boolean? = null
) : Serializable
