/*
 * Listener that receives one ProductSub item through a single selectItem call.
 */
package com.elrotia.seller.callback

import com.elrotia.seller.bean.ProductSub

interface CategoryCallback {
    fun selectItem(item: ProductSub)
}
