/*
 * Serializable sender address; every field is nullable and defaults to null, so it can be built
 * with no arguments.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderSenderAddress(
    var contacts: String? = null,
    var phone: String? = null,
    var detail: String? = null,
    var areaId: Long? = null,
    var areas: MutableList<OrderSenderArea>? = null
) : Serializable
