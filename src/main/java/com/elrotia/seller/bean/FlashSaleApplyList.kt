/*
 * Holds one listing's application data as mutable fields: two boolean flags that default to false,
 * and nullable prices, stock counts, session strings and reasons that default to null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Because this is a data class, equals and hashCode cover every field, including isSelect and
 * isCommitted, so toggling a flag changes equality; Serializable permits Java serialization.
 */
data class FlashSaleApplyList(
    var isSelect: Boolean = false,
    var isCommitted:Boolean = false,
    var listingId:Long?=null,
    var voucherDisabled:Boolean?=null,
    var minSalePrice: Long?=null,
    var minActivityPrice: Long?=null,
    var maxActivityPrice: Long?=null,
    var maxSalePrice:Long?=null,
    var gsCountAvailable:Int?=null,
    var limitType:Int?=null,
    var virtualStock:Int?=null,
    var combinationStatus:Int?=null,
    var dsCountAvailable:Int?=null,
    var fbkCountAvailable:Int?=null,
    var fbkStock:Int?=null,
    var listingTitle:String?=null,
    var batchApplyId:String?=null,
    var notAllowedReason:List<String>?=null,
    var listingImage: String? = null,
    var finalSessionStart:String?=null,
    var applySessionStart: String? = null,
    var applySessionEnd: String?=null,
    var rejectReason:String ?= null,
) : Serializable
