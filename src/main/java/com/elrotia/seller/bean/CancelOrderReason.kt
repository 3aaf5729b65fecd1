/*
 * Describes one cancellation reason with two titles, an operator role code and an id.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class CancelOrderReason(
    var title: String?,
    var title_cn: String?,
    var operator_role: Int?,
    var id: Long?
) : Serializable
