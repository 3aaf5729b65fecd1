/*
 * Holds legal-person identity data as a serializable record: ID number, name, ID type, cr12Files
 * and two photo references.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class SellerLegalInfo(
        var idNumber: String?,
        var name: String?,
        var idType: Int?,
        var cr12Files: MutableList<String>?,
        var idPhotoMajor: String?,
        var idPhotoMinor: String?,


        ) : Serializable {

    /**
     * Creates an empty record with every field null.
     */
    constructor() : this(null, null, null, null, null, null)
}
