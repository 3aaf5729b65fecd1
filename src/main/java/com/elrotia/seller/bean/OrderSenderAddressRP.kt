/*
 * Holds two sender addresses, enAddress and zhAddress, each null by default when absent.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderSenderAddressRP(
    var enAddress: OrderSenderAddress? = null,
    var zhAddress: OrderSenderAddress? = null
) : Serializable
