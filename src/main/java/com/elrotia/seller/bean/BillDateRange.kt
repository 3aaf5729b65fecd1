package com.elrotia.seller.bean

import java.util.Date

/**
 * One settlement period a bill can be downloaded for, first and last day included.
 */
data class BillDateRange(val startDate: Date, val endDate: Date)
