/*
 * Listener that receives one ProductSpecBean through a single selectItem call.
 */
package com.elrotia.seller.callback

import com.elrotia.seller.bean.ProductSpecBean

interface SpecCallback {
    fun selectItem(item: ProductSpecBean)
}
