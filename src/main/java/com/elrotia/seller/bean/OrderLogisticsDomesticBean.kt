/*
 * One domestic shipment's provider and tracking number (both default to null), plus its packed SKU
 * items, which must be supplied.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderLogisticsDomesticBean(
        var provider: String? = null,
        var tracking_number: String? = null,
        var sku_infos: MutableList<OrderSkuPackItem>
) : Serializable
