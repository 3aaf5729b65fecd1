/*
 * Mutable, open holder for one order's details: item list, delivery address, amounts, payment,
 * state, tax settings and timestamps. Every field starts null except taxSwitch, which starts
 * false, so amounts must be null-checked before they are summed.
 */
package com.elrotia.seller.bean

open class OrderDetailsBean {
    /**
     * 子订单详细item列表数据字段
     */
    var items: MutableList<SellGoodsInfo>? = null
    /**
     * 订单用户地址信息
     */
    var address: AddressBean? = null
    /**
     * 总商品数
     */
    var itemTotal: Int? = null
    /**
     * vat
     */
    var vat: Int? = null
    /**
     * 邮费
     */
    var postage: Int? = null
    /**
     * 抵用金使用额
     */
    var voucherRedeem: Int? = null
    /**
     * 平台币抵扣的金额
     */
    var coinRedeem: Int? = null
    /**
     * 在线支付金额
     */
    var onlinePaid: Int? = null
    /**
     * 货到付款
     */
    var codPaid: Int? = null
    /**
     * 支付方式
     */
    var payMethod: Int? = null
    /**
     * Kept as raw text and not parsed here.
     */
    var payTime: String? = null
    /**
     * 子单状态
     */
    var soState: Int? = null
    /**
     * 订单编号
     */
    var soSerialNum: String? = null
    /**
     * 包裹编号
     */
    var packageSerialNum: String? = null
    /**
     * 是否开启税率
     */
    var taxSwitch = false
    /**
     * 订单税率
     */
    var taxRate: Double? = null
    /**
     * 下单时间
     */
    var createTime: String? = null
    /**
     * 关闭时间
     */
    var closeTime: String? = null

    /**
     * 子单状态
     */
    var shoState: Int? = null

    /**
     * A nullable Int like the other amount fields.
     */
    var postageDiscount:Int? = null

}
