/*
 * Wraps a list of per-SKU batch results in one serializable object.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ActiveBatchRPBean(var batchResults: List<ActiveBatchRP>) : Serializable
