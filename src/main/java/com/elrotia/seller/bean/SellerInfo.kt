/*
 * Holds a seller's profile as one serializable, mutable record: three nested parts (basic,
 * settlement, legal person) plus flat store and contact fields, all nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class SellerInfo(
        var basicInfo: SellerBasicInfo?,
        var settlementInfo: SellerSettlementInfo?,
        var legalPerson: SellerLegalInfo?,
        var storeName: String?,
        var logo: String?,
        var storeLogo: String?,
        var stationRegionId: Int?,
        var regionId: Int?,
        var grade: String?,
        var phone: String?,
        var email: String?,
        var callingCode: String?,
        var inheritSeller: Boolean = true,

        ) : Serializable {

    /**
     * Builds a record from only the three nested parts; every flat field becomes null, and
     * inheritSeller keeps its default of true.
     */
    constructor(
            basicInfo: SellerBasicInfo?,
            settlementInfo: SellerSettlementInfo?,
            legalPerson: SellerLegalInfo?
    ) : this(basicInfo, settlementInfo, legalPerson, null, null, null, null, null, null, null, null, null)
}
