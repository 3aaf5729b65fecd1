/*
 * Serializable holder of nullable stock counts; every field defaults to null, so callers can
 * supply any subset.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Only the two fbk fields are val, so they cannot be reassigned after construction, unlike the
 * rest.
 */
data class FrontStock(
    var alert_stock: Int? = null,
    val fbk_available: Int? = null,
    val fbk_stock: Int? = null,
    var gs_available: Int? = null,
    var gs_stock: Int? = null,
    var ds_available: Int? = null,
    var ds_stock: Int? = null,
    var nofbk_lock_stock: Int? = null,//非超市锁定库存
    var nofbk_ava_stock: Int? = null//非超市有效库存
) : Serializable
