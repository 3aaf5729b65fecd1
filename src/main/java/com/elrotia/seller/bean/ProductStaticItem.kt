package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 单个商品数据
 */
data class ProductStaticItem(
        /** 时间	 */
        var dataTime: String?,
        /** 商品访问量	 */
        var visit_count: Int?,
        /** 商品访客数	 */
        var visitors_num: Int?,
        /** 下单商品累计件数	 */
        var sale_count: Int?,
        /** 下单买家数  */
        var sale_buyers_num: Int?,
        /** 下单销售额  */
        var sale_gmv: Int?,
        /** 付款商品累计件数  */
        var paid_sale_count: Int?,
        /** 付款买家数  */
        var paid_sale_buyers_num: Int?,
        /** 支付销售额  */
        var paid_sale_gmv: Double?
) : Serializable
