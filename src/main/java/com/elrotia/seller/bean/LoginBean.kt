/*
 * Holds login session state: tokens with their timeouts, the store list and the selected
 * currentStores, seller, permissions and account ids. Every field is mutable and starts as null or
 * zero until filled in.
 */
package com.elrotia.seller.bean

import java.io.Serializable
import java.util.ArrayList

class LoginBean : Serializable {
    var token: String? = null
    var refreshToken: String? = null
    var refreshTokenTimeout: Long = 0
    var accessToken: String? = null
    var accessTokenTimeout: Long = 0
    var loginLongTime: Long = 0
    var stores: ArrayList<StoresBean>? = null
    var seller: SellerBean? = null
    var permissions: Permissions? = null

    var currentStores: StoresBean? = null
    var account: String? = null
    var accountType: Int = 0
    var storesRegionId: Int = 0
    var userId: Int = 0
    var regionId:Int =0
    var storeRegionBean: StoreRegionBean? = null

    /**
     * Has the same effect as assigning loginLongTime directly, because the generated property
     * setter remains public.
     */
    fun setLongLoginTime(loginTime: Long) {
        this.loginLongTime = loginTime
    }

}
