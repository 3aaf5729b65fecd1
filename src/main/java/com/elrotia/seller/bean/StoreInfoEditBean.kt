/*
 * Carries eight nullable store profile fields as a Serializable data class.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class StoreInfoEditBean
    constructor(
        var storeName: String?,
        var storeLogo: String?,
        var oprateType: Int?,
        var mailbox: String?,
        var callingCode: String?,
        var phone:String?,
        var storeStatus: Int?,
        var regionId: Int?
    ):Serializable{
    // Builds an instance with all eight properties null.
    constructor():this(null,null,null,null,null,null,null,null)
}
