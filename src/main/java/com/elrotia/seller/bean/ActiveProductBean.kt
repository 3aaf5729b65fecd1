package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Every property must stay Serializable, so ActiveSignBean must be too, or writing this bean
 * throws NotSerializableException. Only isSelect has a default.
 */
data class ActiveProductBean(
    var id: Long?, //活动产品id
    var listingId: Long?, //产品编号
    var listingImage: String?, //产品图片
    var listingTitle: String?, //产品title
    var skuId: Long?, //sku id
    var skuTitle: String?, //sku title
    var skuImage: String?, //sku图片
    var spec: String?, //规格
    var salePrice: Int?, //销售价格
    var dealPrice: Int?, //活动价格
    var historyPrice: Int?, //活动事前最低销售价
    var gsStock: Int?, //正常库存
    var dsStock: Int?, //拥有库存
    var fbkStock: Int?, //在仓
    var isSelect: Boolean = false, //选择 默认未选
    var bigDiscountSale: ActiveSignBean?, //活动bean
    var auditStatus: Int? //商品审核状态 0-待审核 1-审核通过 2-审核未通过 3—待修改
) : Serializable // 活动产品数据bean
