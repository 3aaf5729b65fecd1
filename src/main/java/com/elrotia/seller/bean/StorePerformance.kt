/*
 * Holds one snapshot of store performance: visitor and order counts and several rates, each paired
 * with a like-named Boolean flag, plus a date string, days since approval and penalty points.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Every property is a nullable var, so readers must null-check each value; implementing
 * Serializable lets instances go through Java serialization.
 */
data class StorePerformance(
    var check_unique_visitors:Boolean?,
    var check_orders:Boolean?,
    var check_sequential_order_growth_rate:Boolean?,
    var check_pre_fulfillment_cancel_rate:Boolean?,
    var check_late_dispatching_rate:Boolean?,
    var check_fast_dispatching_rate:Boolean?,
    var check_negative_rating_rate:Boolean?,
    var check_seller_fault_appeal_rate:Boolean?,
    var check_chat_effective_response_rate:Boolean?,
    var date:String?,
    var days_since_store_approved:Int?,
    var cumulative_penalty_points:Int?,
    var unique_visitors:Int?,
    var orders:Int?,
    var sequential_order_growth_rate:Double?,
    var pre_fulfillment_cancel_rate:Double?,
    var late_dispatching_rate:Double?,
    var fast_dispatching_rate:Double?,
    var negative_rating_rate:Double?,
    var seller_fault_appeal_rate:Double?,
    var chat_effective_response_rate:Double?
) : Serializable
