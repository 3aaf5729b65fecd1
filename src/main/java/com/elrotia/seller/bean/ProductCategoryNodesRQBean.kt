/*
 * Carries a nullable id and depth, and either may be left unset.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductCategoryNodesRQBean(var id : Int?, //类
                                     var depth : Int?//深度
):Serializable
