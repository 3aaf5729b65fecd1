package com.elrotia.seller.bean

class StoreOrderListBean {
    var salesOrders: MutableList<StoreOrderListItemBean>? = null
    /**
     * total starts at null, so an unset value reads as unknown.
     */
    var total: Int? = null
}
