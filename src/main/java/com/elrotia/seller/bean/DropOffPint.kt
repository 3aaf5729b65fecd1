/*
 * Serializable record of a drop-off station; every field is mutable and nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class DropOffPint(
        var id: Long?,
        var stationName: String?,
        var businessTime: String?,
        var address: String?
) : Serializable
