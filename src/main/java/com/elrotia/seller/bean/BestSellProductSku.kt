/*
 * Holds one best-selling SKU's ids, title, spec, image URLs or paths, and paid sale count as a
 * serializable data class.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class BestSellProductSku(
    var sku_id: Long?,
    var listing_id: Long?,
    var title: String?,
    var spec: String?,
    var images: List<String>,
    var paid_sale_count: Double?
) : Serializable {
    /**
     * Prints all six properties by name, in declaration order.
     */
    override fun toString(): String {
        return "BestSellProductSku(sku_id=$sku_id, listing_id=$listing_id, title=$title, spec=$spec, images=$images, paid_sale_count=$paid_sale_count)"
    }
}
