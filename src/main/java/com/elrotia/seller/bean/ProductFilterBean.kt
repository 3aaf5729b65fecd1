/*
 * Holds a set of optional product filter criteria as one mutable, serializable value.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Every field defaults to null, so a no-argument instance sets no criterion.
 */
data class ProductFilterBean( var category: ProductSub? = null,
                         var storeCategory: ProductStoreCategory? = null,
                         var brand: ProductBrand? = null,
                         var shippingMethod: Int? = null,
                         var listingId: String? = null,
                         var skuId: String? = null,
                         var vendorProductId: String? = null,
                         var productName: String? = null):Serializable
