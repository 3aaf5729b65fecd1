/*
 * Wraps an optional mutable list of ProductSub entries, which is null by default.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductCategoryRPBean(var categories: MutableList<ProductSub>? = null

):Serializable
