package com.elrotia.seller.bean

import java.io.Serializable

/**
 * One goods line of an order's detail.
 */
class SellGoodsInfo : Serializable {
    var image: String? = null
    var title: String? = null
    var spec: String? = null
    var salePrice: Int? = null
    var count: Int? = null
}
