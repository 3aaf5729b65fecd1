/*
 * Serializable holder that pairs an optional name, an on/off status and a value of any type.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class StorePerformanceConfigItem(
        var name: String?,
        var status: Boolean,
        var value: Any
) : Serializable
