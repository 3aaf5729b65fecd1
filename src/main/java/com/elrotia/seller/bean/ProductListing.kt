/*
 * Describes one product listing with its price range, score and per-field score details.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Only the timestamps and scoreResult have defaults, so virtualStatus must be passed at
 * construction.
 */
data class ProductListing(val listingId: Long, val title: String, val imageUrl: String, val skuCount: Int,
                          val score: Double, val minPrice: Int, val maxPrice: Int, val lockDescription: String?,
                          var createdAt: String? = null, var updatedAt: String? = null, var scoreResult: List<ProductScoreBean>? = null,
                          var virtualStatus:Int
):Serializable
