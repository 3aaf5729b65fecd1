/*
 * Wraps one nullable account string, null by default, for Java serialization.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class LogisticWmsAccountInfo(var account: String? = null) : Serializable
