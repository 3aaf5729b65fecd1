/*
 * Serializable package record that holds the delivered items, per-SKU customs entries, and region,
 * serial, id and mode fields. The no-argument constructor fills defaults taken from the current
 * store.
 */
package com.elrotia.seller.bean

import com.elrotia.seller.manager.SellerDataManager
import java.io.Serializable

data class PackGSBean(
        var deliveryItem: MutableList<DeliveryItem>?,
        var goodsCustomsCode: MutableList<PackCustomCode>?,
        var regionId: Int?,
        var soSerialNum: String?,
        var packageSerialNum: String?,
        var packageId: Long?,
        var shipOrderId: Long?,
        var accountId: Long?,
        var operateType: Int?,
        var isPackHelped: Boolean?,
        var logisticsMode: Int?,
        var deliveryId: Int?,
        val deliverySerialNum :String?
) : Serializable {
    /**
     * Starts both lists empty, operateType at 1 and isPackHelped false, and throws if the current
     * store region is null because of the !!.
     */
    constructor() : this(ArrayList<DeliveryItem>(),ArrayList<PackCustomCode>(),SellerDataManager.getCurrentStoreRegion()!!.regionId,
            null,
            null, null, null, null, 1, false,
            null, null,null)

}
