/*
 * Groups several activity product price requests with a single region id.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ActiveProductRequestBean(
    var items: MutableList<ActiveProductRequest>?,
    var regionId: Int?
) : Serializable
