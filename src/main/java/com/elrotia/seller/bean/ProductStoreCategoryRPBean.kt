/*
 * Serializable wrapper whose storeCategories list is null by default, not an empty list.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductStoreCategoryRPBean(
    var storeCategories: List<ProductStoreCategory>? = null
):Serializable
