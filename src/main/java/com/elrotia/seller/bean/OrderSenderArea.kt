/*
 * Serializable area record whose id, name, level and leaf flag are all nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderSenderArea(
    var id: Long? = null,
    var name: String? = null,
    var level: Int? = null,
    var isLeaf: Boolean? = null
) : Serializable
