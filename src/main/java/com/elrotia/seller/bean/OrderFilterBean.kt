/*
 * Serializable set of order-list filter conditions, held in a data class so that equals, copy and
 * toString cover every primary constructor field. A caller builds one with the full constructor or
 * the time-only one, then uses keepTime to swap the date range while keeping the rest.
 */
package com.elrotia.seller.bean

import java.io.Serializable
import java.util.Date

data class OrderFilterBean(var timeType: Int = 1, var filterTimeType: Int? = null, var startTime: Date? = null,
                           var endTime: Date? = null, var deliveryType: Int? = null, var transitStatus: Int? = 1,
                           var payStatus: Int? = null, var orderNumber: String? = null, var billNumber: String? = null,
                           var accountId: String? = null, var skuId: String? = null, var listingId: String? = null,
                           var listingTitle: String? = null, var payMethod: Int? = null) : Serializable {
    /**
     * @constructor 创建一个订单筛选条件实体
     *
     * @param filterTimeType 时间类型
     * @param startTime 设置时间筛选的开始时间
     * @param endTime 设置时间筛选的结束时间
     */
    constructor(filterTimeType: Int?, startTime: Date?, endTime: Date?) : this(timeType = 1, filterTimeType = filterTimeType, startTime = startTime, endTime = endTime, transitStatus = 1)

    /**
     * 保留其他筛选条件，只替换时间范围
     */
    fun keepTime(startTime: Date?, endTime: Date?): OrderFilterBean{
        // copy returns a new bean and leaves this one unchanged, so a filter with orderNumber "A1"
        // keeps "A1" under the new range.
        return copy(startTime = startTime, endTime = endTime)
    }
}
