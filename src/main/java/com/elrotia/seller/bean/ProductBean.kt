/*
 * Serializable product that holds nullable lists of its SKUs and specs.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductBean(
        var skus: List<ProductSkuBean>? = null,
        var specs: List<ProductSpecBean>? = null
) : Serializable
