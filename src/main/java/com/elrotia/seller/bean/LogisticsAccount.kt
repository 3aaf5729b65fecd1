/*
 * Serializable holder pairing a binding flag with logistics and WMS account details; every field
 * defaults to null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class LogisticsAccount(
    val hasBinded: Boolean? = null,//是否已绑定
    val logisticsAccountInfo: LogisticsAccountInfo? = null,
    var wmsAccountInfo: LogisticWmsAccountInfo? = null,
) : Serializable
