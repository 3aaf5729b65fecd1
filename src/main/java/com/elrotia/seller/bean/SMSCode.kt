/*
 * Holds a single nullable sn string, defaulting to null, as a Serializable data class.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class SMSCode(var sn: String? = null) : Serializable
