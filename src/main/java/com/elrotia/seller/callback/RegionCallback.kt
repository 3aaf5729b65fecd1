/*
 * Listener that receives the chosen OrderSenderArea item through one selectItem call.
 */
package com.elrotia.seller.callback

import com.elrotia.seller.bean.OrderSenderArea

interface RegionCallback {
    fun selectItem(item: OrderSenderArea)
}
