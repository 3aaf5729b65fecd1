/*
 * Serializable store category name and id, both optional and null by default.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductStoreCategory(
    var storeCategoryName: String? = null,
    var storeCategoryId: Int? = null
):Serializable
