/*
 * Serializable pair of two non-null strings, a type and its content.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductContentBean(val type: String,val content :String):Serializable
