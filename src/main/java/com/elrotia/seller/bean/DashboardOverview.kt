/*
 * Holds one serializable dashboard snapshot of paid sales figures for a time.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class DashboardOverview(
        var dataTime: String?, // 数据时间
        var paid_gmv: Int?, // 已支付总额
        var paid_buyers_num: Int?, // 已支付促成的买家数量
        var paid_orders_num: Int?, // 已支付订单数量
        var visitors_num: Int?, // 商铺访客数
        var paid_cvr: Double? // 支付转化率
) : Serializable {

    /**
     * Sets only the time, and all five metrics start null.
     */
    constructor(dataTime: String?) : this(dataTime, null, null, null, null, null)
}
