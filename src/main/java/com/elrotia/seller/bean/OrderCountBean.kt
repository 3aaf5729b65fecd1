/*
 * Wraps one nullable OrderCountItemBean under total; null means no counts.
 */
package com.elrotia.seller.bean

class OrderCountBean {
    var total: OrderCountItemBean? = null
}
