/*
 * Serializable form data for creating a voucher: template, amount, number, start and end dates,
 * expiry days, minimum order amount, limit and publish types, a name and limit ids.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class CreateVoucherBean(
        var templateId: Int?,
        var amount: Int?,
        var number: Int?,
        /**
         * 开始日期
         */
        var startDate: String?,
        /**
         * 结束日期
         */
        var endDate: String?,
        /**
         * 有效期
         */
        var expiredDays: Int?,
        /**
         * 使用条件 订单满金额
         */
        var limitBillAmount: Int?,
        /**
         * 限制类型
         */
        var limitType: Int?,
        /**
         * 发放方式
         */
        var publishType: Int?,
        /**
         * 名称
         */
        var name: String?,
        /**
         * 限制Ids
         */
        var limitIds: MutableList<Int>?) : Serializable {

    /**
     * The no-argument constructor sets all eleven fields to null, so an empty instance can be
     * created and then filled through the var properties.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null)
}
