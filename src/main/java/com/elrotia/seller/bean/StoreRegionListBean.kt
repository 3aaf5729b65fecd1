/*
 * Mutable serializable record for one region: its id, code, currency symbol and time zone, plus
 * two flags that default to false.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class StoreRegionListBean : Serializable {
    var isCheck: Boolean = false
    var regionId: Int = 0
    var regionCode: String? = null
    var currencySymbol: String? = null
    var timeZone: String? = null
    var isBaseStation: Boolean = false
}
