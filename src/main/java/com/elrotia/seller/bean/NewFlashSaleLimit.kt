/*
 * Data class of three nullable minimum-inventory integers, for gs, ds and fbk.
 */
package com.elrotia.seller.bean

data class NewFlashSaleLimit(
    var inventory_min_gs: Int?,
    var inventory_min_ds: Int?,
    var inventory_min_fbk: Int?
)
