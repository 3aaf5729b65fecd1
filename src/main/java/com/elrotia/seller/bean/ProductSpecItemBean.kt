/*
 * Serializable spec option; canRemove defaults to true when it is not passed.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductSpecItemBean(
    val id: Int,
    val value: String?,
    var isSelected: Boolean?,
    var canRemove: Boolean = true
) : Serializable
