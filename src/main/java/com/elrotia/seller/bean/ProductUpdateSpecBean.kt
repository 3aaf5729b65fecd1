/*
 * Serializable spec with nullable id, name and selectedValue, plus a values list of
 * ProductSpecItemBean that can be swapped out or changed in place.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductUpdateSpecBean(
    val id: Int?,
    val name: String?,
    val selectedValue:Int?,
    var values: MutableList<ProductSpecItemBean>?
):Serializable
{
    // Secondary constructor for callers without values; the list then starts as null.
    constructor(id: Int?, name: String?, selectedValue: Int?)
            :this(id, name, selectedValue, null)
}
