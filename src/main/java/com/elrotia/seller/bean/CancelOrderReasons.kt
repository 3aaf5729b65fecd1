/*
 * Wraps a nullable mutable list of cancellation reasons held under seller_cancel.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class CancelOrderReasons(var seller_cancel: MutableList<CancelOrderReason>?) : Serializable
