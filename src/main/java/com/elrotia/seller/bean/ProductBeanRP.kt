/*
 * Holds an optional mutable list of ShippingTypeBean items and is Java-serializable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductBeanRP(val result: MutableList<ShippingTypeBean>?):Serializable
