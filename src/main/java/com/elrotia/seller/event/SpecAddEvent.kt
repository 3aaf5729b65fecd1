/*
 * Data class pairing a spec id with a ProductSpecItemBean, compared by both values.
 */
package com.elrotia.seller.event

import com.elrotia.seller.bean.ProductSpecItemBean

data class SpecAddEvent(val specId: Int, val addSpec: ProductSpecItemBean)
