/*
 * One expanded store entry; all four fields are nullable and default to null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderSettingStoreExpandBean(
    var expandRegionId: Int? = null,
    var lockStatus: Int? = null,
    var storeStatus: Int? = null,
    var operateRemark: String? = null
) : Serializable
