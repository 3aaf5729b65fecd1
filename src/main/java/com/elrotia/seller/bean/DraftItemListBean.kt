/*
 * Wraps a total and a mutable list of drafts, both nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class DraftItemListBean(
        var total: Int? = null,
        var data: MutableList<DraftItemBean>? = null
) : Serializable
