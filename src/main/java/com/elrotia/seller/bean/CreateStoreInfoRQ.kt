/*
 * Serializable request data for creating a store, with nullable fields and inheritSeller
 * defaulting to true.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class CreateStoreInfoRQ(
        var storeName: String?,
        var logo: String?,
        var stationRegionId: Int?,
        var grade: String?,
        var phone: String?,
        var email: String?,
        var callingCode: String?,
        var inheritSeller: Boolean = true) : Serializable {

    /**
     * The no-argument constructor leaves every field null except inheritSeller, which stays true.
     */
    constructor() : this(null, null, null, null, null, null, null, true)
}
