/*
 * Serializable holder of one nullable image string for an order list.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class OrderListItemImgBean : Serializable {
    var image: String? = null
}
