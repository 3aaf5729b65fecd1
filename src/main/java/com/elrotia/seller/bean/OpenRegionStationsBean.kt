package com.elrotia.seller.bean

import java.io.Serializable

// 我开通的区域
data class OpenRegionStationsBean(
    val callingCode: String? = null,
    val regionId: Int = 0
) : Serializable
