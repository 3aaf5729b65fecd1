/*
 * Mutable, Serializable holder for a seller's settlement payout details: bank account and branch,
 * SWIFT, M-Pesa name and number, bank address and currency.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, except payment, which starts at 1.
 */
data class SettlementAccountBean(
    var payment: Int? = 1,
    var settlementCycle: Int? = null,
    var bankAccount: String? = null,
    var bankInfoFiles: MutableList<String>? = null,
    var bankName: String? = null,
    var bankBranch: String? = null,
    var bankCode: String? = null,

    var bankTitle: String? = null,
    var swiftCode: String? = null,
    var mpesaName: String? = null,
    var mpesaNumber: String? = null,
    var bankAddress: String? = null,
    var bankAddressInfo: SellerAddress? = null,
    var bankCityId: Long?=null,

    var currency:String?=null,

    ): Serializable {




}
