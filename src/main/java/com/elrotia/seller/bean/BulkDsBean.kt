/*
 * Bundles drop-off point, logistics, packaging, region and shipping-type settings with a list of
 * package ids; every field is nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class BulkDsBean(
    var dropOffPointId: Long?,
    var logisticsType: Int?,
    var needPlatformPackaging: Boolean?,
    var regionId: Int?,
    var shippingType: Int?,
    var packageIds: List<Long>?
) : Serializable
