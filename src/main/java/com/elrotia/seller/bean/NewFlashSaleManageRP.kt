/*
 * Holds a total count with a mutable list of items; both may be null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class NewFlashSaleManageRP(
        var total: Int?,
        var items: MutableList<NewFlashSaleManageItem>?
) : Serializable
