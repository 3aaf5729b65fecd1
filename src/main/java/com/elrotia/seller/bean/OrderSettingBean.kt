/*
 * Pairs an optional store record with an optional mutable list of region stations.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderSettingBean(
    var store:OrderSettingStoreBean? = null,
    var openRegionStations: MutableList<OpenRegionStationsBean>? = null
) : Serializable
