/*
 * Wraps a nullable SellerInfo under the application property as a Serializable data class.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class SellerApplicationInfoRP(var application: SellerInfo?):Serializable
