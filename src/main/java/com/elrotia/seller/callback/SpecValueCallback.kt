/*
 * Listener that receives one ProductSpecItemBean through a single selectItem call.
 */
package com.elrotia.seller.callback

import com.elrotia.seller.bean.ProductSpecItemBean

interface SpecValueCallback {
    fun selectItem(item: ProductSpecItemBean)
}
