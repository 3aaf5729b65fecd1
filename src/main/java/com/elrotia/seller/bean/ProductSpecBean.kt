/*
 * Serializable spec entry whose mutable list of ProductSpecItemBean values is optional and
 * defaults to null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductSpecBean(
    val id: Int,
    val name: String,
    var isRequired: Boolean?,
    var isSelected: Boolean?,
    var values: MutableList<ProductSpecItemBean>? = null

) : Serializable
