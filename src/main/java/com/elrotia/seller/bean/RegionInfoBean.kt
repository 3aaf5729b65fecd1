package com.elrotia.seller.bean

import java.io.Serializable

/**
 *地址拆分的地区实体类
 * id: 地区id
 * addressLevel: 地区级别
 *
 */
data class RegionInfoBean(var id: Int?, var addressLevel: Int?) : Serializable
