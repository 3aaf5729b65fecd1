/*
 * Pairs two nullable StoresBean lists with a total; all three arguments are required.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class SellerStoreRP(
        var items: List<StoresBean>?,
        var stores: List<StoresBean>?,
        var total: Int?
) : Serializable
