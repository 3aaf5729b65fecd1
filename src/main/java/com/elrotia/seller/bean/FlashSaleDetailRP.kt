/*
 * Serializable wrapper holding one nullable FlashSaleListingDetail in its flashSale field.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class FlashSaleDetailRP(var flashSale: FlashSaleListingDetail?) : Serializable
