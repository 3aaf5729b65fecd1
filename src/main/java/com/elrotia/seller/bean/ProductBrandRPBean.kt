/*
 * Wraps an optional mutable list of ProductBrand entries, which is null unless set.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductBrandRPBean(var brands: MutableList<ProductBrand>? = null
                              ):Serializable
