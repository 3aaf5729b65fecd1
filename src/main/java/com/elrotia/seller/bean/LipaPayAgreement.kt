/*
 * Holds nullable sellerAgreement and lipaPayAgreement strings as one Serializable value.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class LipaPayAgreement(var sellerAgreement:String?,var lipaPayAgreement:String?): Serializable
