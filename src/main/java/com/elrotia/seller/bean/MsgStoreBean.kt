/*
 * Serializable store summary; name and icon may be null, while id and status are required.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class MsgStoreBean(
    val storeId:String,
    val status: Int,
    val name: String?, val storeIcon: String?
) : Serializable
