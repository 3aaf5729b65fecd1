/*
 * Holds one account-closure application's id, reason, status and time as nullable, serializable
 * fields.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class AccountClosureBean(
        var applicationId: Int? = 0,
        var reason: String? = "",
        var status: Int? = 0,
        var applicationTime: String? = ""
) : Serializable
