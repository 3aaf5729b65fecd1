/*
 * Serializable tree node: each ProductSub may hold a nullable list of child ProductSub nodes, plus
 * an optional isLeaf flag.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductSub(
    val id: Long,
    val name: String?,
    val sub: List<ProductSub>?,
    val isLeaf: Boolean?
):Serializable
