/*
 * Holds one serializable delivery with its keys, serial number and packed SKU list, all with
 * defaults.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class DeliveryItem(
        var deliveryKey: Long = 0,
        var deliveryId: Int = 0,
        var deliverySerialNum: String = "",
        var skuInfo: List<PackSkuItem> = ArrayList()
) : Serializable
