/*
 * Holds one SKU's ids, title, image, sale price, audit status and an ActiveSignBean, all nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ActiveProduct(var id: String?, var listingId: String?, var skuTitle: String?, var skuImage: String?, var salePrice: String?,var auditStatus:Int?,var skuId:Long?,var bigDiscountSale:ActiveSignBean?
) : Serializable
