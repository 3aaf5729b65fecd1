package com.elrotia.seller.bean

/**
 * An order's receiver address: name, phone and address, as in OrderShippingInfo.receiver.
 */
typealias AddressBean = OrderAddressSender
