/*
 * Data class holding three nullable store totals, compared by value.
 */
package com.elrotia.seller.bean

data class StoreOverview
    constructor(
        var totalGMV: Int?,
        var totalPaid: Int?,
        var totalVisitors: Int?,
    )
