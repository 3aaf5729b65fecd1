/*
 * Serializable record of a listing ID, region ID, virtual status and SKU price list; every field
 * may be null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class UpdateSkuPriceBean(val listingId: Long?, val regionId: String?, val virtualStatus: Int?, val skuPrices: List<ProductSkuBean>?) : Serializable
