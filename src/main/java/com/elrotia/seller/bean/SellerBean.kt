/*
 * Holds seller fields where the id, type and region id default to 0 instead of null, while name,
 * creation time and address stay nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class SellerBean : Serializable{
    var sellerId = 0
    var sellerName: String? = null
    var sellerCreatedAt: String? = null
    var sellerType = 0
    var sellerRegionId = 0
    var sellerAddress: SellerAddressBean? = null
}
