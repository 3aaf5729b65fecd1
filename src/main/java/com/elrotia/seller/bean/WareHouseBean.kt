/*
 * Serializable warehouse entry; isSelected is the only mutable field, the others are read-only.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class WareHouseBean(
    val warehouseId: Int?,
    val warehouseName: String?,
    val payMethodWarehouse: List<Int>?,
    var isSelected: Boolean?,
) : Serializable
