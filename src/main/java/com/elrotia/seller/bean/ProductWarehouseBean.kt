/*
 * Serializable warehouse with nullable id, name and payMethodWarehouse list of Int, plus an
 * isSelected flag that can be changed.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductWarehouseBean(
    val id: Int?,
    val name: String?,
    val payMethodWarehouse: List<Int>?,
    var isSelected:Boolean?
):Serializable
