/*
 * Serializable logistics record for an order; every field is nullable except the domestic shipment
 * list, which has no default and must be supplied.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderLogisticsBean(
    var need_packaging_service: Boolean?,
    var needPlatformPackaging: Boolean?,
    var dropOffPointId: Long?,
    var order_tracking_number: String?,
    var domestic_logistics: MutableList<OrderLogisticsDomesticBean>
) : Serializable
