/*
 * Plain Serializable holder for one activity: its time window, text, status, discount and rating
 * thresholds, logistics codes, per-category rules and apply flag.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ActiveSignBean(
    var descImage: String?,
    var id: Long?,
    var startAt: String?,
    var endAt: String?,
    var detail: String?,
    var title: String?,
    var status: Int?,
    var minDiscountRate: Int?,
    var minGoodsRating: String?,
    var logistics: List<Int>?,
    var categoryRules: List<CategoryActiveRule>?,
    var isAllowApply: Boolean?,
                           ) : Serializable
