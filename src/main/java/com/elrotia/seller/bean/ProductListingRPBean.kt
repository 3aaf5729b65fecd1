/*
 * Pairs a mutable list of listings with a separate total.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Defaults give a null list and a total of zero.
 */
data class ProductListingRPBean( var listings:MutableList<ProductListing>? = null,
                         var total:Int = 0):Serializable
