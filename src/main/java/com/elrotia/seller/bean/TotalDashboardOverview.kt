/*
 * Serializable dashboard totals in which every count defaults to zero and the conversion rate
 * paidCVR defaults to 0.0.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class TotalDashboardOverview(
    var totalGrossRevenue: Int = 0,
    var paidOrders: Int = 0,
    var visitors: Int = 0,
    var paidBuyer: Int = 0,
    var paidCVR: Double = 0.0
) : Serializable
