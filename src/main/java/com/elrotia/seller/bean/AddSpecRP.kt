/*
 * Serializable holder pairing nullable seller and store ids with one non-null value.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class AddSpecRP(
    var seller_id: Long?,
    var store_id: Long?,
    var value: String
                    ) : Serializable
