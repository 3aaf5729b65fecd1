/*
 * Serializable shipping option whose id and names are fixed, while availability stays mutable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ShippingTypeBean(
    val id: Int?,
    val name: String?,
    val en_name: String?,
    var is_available: Boolean?


): Serializable
