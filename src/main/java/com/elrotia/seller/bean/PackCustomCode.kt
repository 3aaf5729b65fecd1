/*
 * Serializable customs record for one SKU, holding its codes, names and declared value, all
 * nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class PackCustomCode(
        var skuId: Long?,
        var hsCode: String?,
        var hsTradeName: String?,
        var hsAttribute: String?,
        var chineseName: String?,
        var declaredValue: Double?
) :Serializable
