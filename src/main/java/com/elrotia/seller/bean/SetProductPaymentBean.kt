/*
 * Pairs a warehouse with payment method codes as Ints; both are read-only and nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class SetProductPaymentBean(
        val warehouseBean: ProductWarehouseBean?,
        val paymentMethods: List<Int>?
) : Serializable
