/*
 * Carries one batch result: a message, a SKU id and a numeric code.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ActiveBatchRP(var msg: String?, var skuId: Long?, var code: Int?) :Serializable
