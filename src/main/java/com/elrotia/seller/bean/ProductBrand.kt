package com.elrotia.seller.bean

import java.io.Serializable

/**
品牌
 */
data class ProductBrand(val id: Int,//品牌id
                        val name: String?//品牌名称
                        ):Serializable
