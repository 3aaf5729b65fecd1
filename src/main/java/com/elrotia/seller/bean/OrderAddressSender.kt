/*
 * Serializable holder for a sender's name, phone and address text, all nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderAddressSender (
        var name: String? = null, var phone: String? = null, var addresses:String? =null
):Serializable
