/*
 * Holds an address as paired names and numeric ids for state, city and region, plus regionCode and
 * a free-text detail; every field is nullable and defaults to null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class SellerAddress(
    var city: String? = null,
    var cityId:Long? = null,
    var detail: String? = null,
    var region: String? = null,
    var regionCode:String? = null,
    var regionId:Long? = null,
    var state: String? = null,
    var stateId:Long? = null
):Serializable
