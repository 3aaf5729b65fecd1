/*
 * Pairs a total with a listing list; unlike its siblings, not Serializable.
 */
package com.elrotia.seller.bean

class StoreGoodsListBean {
    var total: Int? = null
    var listings: MutableList<StoreGoodsListItemBean>? = null
}
