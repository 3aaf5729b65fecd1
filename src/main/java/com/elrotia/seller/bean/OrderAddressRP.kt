/*
 * Groups an order's shipping infos with one sender; both default to null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderAddressRP(
    var shippingInfos: List<OrderShippingInfo>? = null,
    var sender: OrderAddressSender? = null
):Serializable
