/*
 * Fetches the base stations for one seller region, sending the Int region id as a string, for
 * example 12 as "12", with stationType fixed at "1".
 */
package com.elrotia.seller.ui.user.register.vm

import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.ui.login.bean.CountryInfo

private suspend fun getBaseStationRequest(sellerRegionId: Int): BaseResponse<List<CountryInfo>> {
    return sellerApiService.getBaseStation(
        mapOf(
            Pair("stationType", "1"),
            Pair("sellerRegionId", sellerRegionId.toString())
        )
    )
}
