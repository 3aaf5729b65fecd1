/*
 * Serializable wrapper around a nullable list of StoreRegionListBean entries, which is null until
 * assigned.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 店铺切换bean
 */
class StoreRegionBean : Serializable {
    var localizedSubsidiaries: List<StoreRegionListBean>? = null
}
