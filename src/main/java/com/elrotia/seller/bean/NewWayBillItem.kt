/*
 * Holds one waybill's provider, tracking number, domestic logistics and delivery serial.
 */
package com.elrotia.seller.bean

/**
 * All fields default to null.
 */
data class NewWayBillItem(
    var provider: String? = null,
    var tracking_number: String? = null,
    var domestic_logistics: String? = null,
    var delivery_serial_num: String? = null
)
