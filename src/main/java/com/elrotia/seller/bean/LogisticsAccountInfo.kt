/*
 * Serializable set of logistics account credentials and contact fields, each nullable and
 * defaulting to null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class LogisticsAccountInfo(
    val accountType: String? = null,
    val account: String? = null,
    val phoneNumber: String? = null,
    val key: String? = null,
    val password: String? = null
):Serializable
