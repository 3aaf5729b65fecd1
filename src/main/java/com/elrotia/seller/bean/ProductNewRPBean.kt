/*
 * Wraps one listing id, typed Int unlike ProductListing's Long.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductNewRPBean( val listingId: Int):Serializable
