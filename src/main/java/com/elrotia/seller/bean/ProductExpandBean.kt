/*
 * Carries read-only expand data for a product, with every field nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * props and specs are val MutableList references, so their contents can still change.
 */
data class ProductExpandBean(
        val sizeCode: String?,
        val productTypes: List<Int>?,
        val brands: List<ProductBrand>?,
        val props: MutableList<ProductSpecBean>?,
        val specs: MutableList<ProductSpecBean>?,
        val isBox: Int?,
        val sizeChart:Int?) : Serializable
