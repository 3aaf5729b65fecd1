/*
 * Serializable wrapper around a non-null list of BestSellProduct entries.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class BestSellProductRP(
    var list: List<BestSellProduct>
) : Serializable
