/*
 * Pairs a field name with the integer score given to it.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductScoreBean(val fieldScore: Int, val fieldName: String):Serializable
