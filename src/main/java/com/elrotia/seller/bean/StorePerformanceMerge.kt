/*
 * Bundles a list of config items with an optional StorePerformance so that both can be serialized
 * together.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class StorePerformanceMerge(var configList: List<StorePerformanceConfigItem>,
                                 var storePerformance: StorePerformance?) : Serializable
