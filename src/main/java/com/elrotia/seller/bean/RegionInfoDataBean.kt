/*
 * Wraps a nullable list of RegionInfoBean entries as one Serializable object.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class RegionInfoDataBean(var regions: List<RegionInfoBean>?) : Serializable
