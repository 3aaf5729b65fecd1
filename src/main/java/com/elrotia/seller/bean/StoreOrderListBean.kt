package com.elrotia.seller.bean

class StoreOrderListBean {
    var salesOrders: MutableList<StoreOrderListItemBean>? = null
    /**
     * total starts at 17 rather than null, so an unset value reads as 17.
     */
    var total: Int? = 17
}
