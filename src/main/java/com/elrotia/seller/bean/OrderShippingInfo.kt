package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 收件人信息对象
 */
data class OrderShippingInfo(
    var receiver: OrderAddressSender? = null,
    var packageId: Long? = null
) : Serializable
