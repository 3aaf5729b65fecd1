/*
 * Pairs a comment list with a total kept separately from its size.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class StoreGoodsCommentListBean : Serializable {
    var total: Int? = null
    var comments: MutableList<StoreGoodsCommentItemBean>? = null
}
