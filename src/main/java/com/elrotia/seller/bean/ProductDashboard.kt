package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 商品 数据表现
 */
data class ProductDashboard(
    var goods_id: Long?, //商品id
    var paid_sale_count: Int, //销售数量
    var paid_sale_count_last : Int?, //环比 销售数量
    var paid_sale_gmv: Double, //销售金额
    var paid_sale_gmv_last: Double?, //环比 销售金额
    var visitors_num: Int, //访客
    var visitors_num_last: Int?, //环比 访客
    var visit_count: Int, //浏览量
    var visit_count_last: Int?, //环比 浏览量
    var paid_sale_buyers_num : Int?, //买方数
    var paid_sale_buyers_num_last : Int?, //环比 买方数
    var skuInfo : BestSellProductSku?
):Serializable
