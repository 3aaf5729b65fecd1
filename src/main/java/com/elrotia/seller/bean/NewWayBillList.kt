/*
 * Wraps a nullable, mutable list of waybill items under domestic_logistics.
 */
package com.elrotia.seller.bean

data class NewWayBillList(
    var domestic_logistics: MutableList<NewWayBillItem>?
)
