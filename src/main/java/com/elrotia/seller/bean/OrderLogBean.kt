/*
 * Serializable record of one order log entry; text fields default to empty strings and numeric
 * ones to null, so it can be built with no arguments.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderLogBean(
        var createdAt: String? = "",
        var operateType: String? = "",
        var operatorId: Long? = null,
        var operateTerminal: Int? = null
) : Serializable
