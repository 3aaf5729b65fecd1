/*
 * Serializable store category with a required id and name, plus a selection flag that can be
 * changed in place.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductStoreCategoryBean(
    val id: Int,
    val name: String,
    var isSelected: Boolean
):Serializable
