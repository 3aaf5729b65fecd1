package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Only remainAllocatable and userInputNum are non-null and start at 0; every other field stays
 * null until set. All fields are mutable and feed equals/hashCode, so changing a bean used as a
 * hash key breaks lookup.
 */
data class OrderSkuBean (

    /*sku id*/
    var skuId: Long? = null,

    /*上架id*/
    var listingId: Long? = null,

    /*店铺id*/
    var vendorId: Long? = null,

    var idByVendor: String? = null,

    /*sku图片*/
    var imgUrl: String? = null,

    /*sku 名称*/
    var title: String? = null,

    /*sku规格*/
    var spec: String? = null,

    /*所属仓库id*/
    var warehouseId: Long? = null,

    /*原价*/
    var salePrice: Double? = null,

    /*折扣*/
    var discount: Double? = null,

    /*折扣后的金额*/
    var amount: Double? = null,

    /*数量*/
    var qty: Int? = null,

    var activityType: Int? = null,

    var activityId: Int? = null,

    /*剩余可分配数量*/
    var remainAllocatable: Int = 0,

    /*用户输入的数量*/
    var userInputNum: Int = 0,

    /* HS编码 */
    var hsCode: String? = null,
    /* HS编码名称 */
    var hsTradeName: String? = null,
    /* HS编码属性 */
    var hsAttribute: String? = null,
    /* 中文名 */
    var chineseName: String? = null,
    /* 申报价值 */
    var declaredValue: Double? = null
) : Serializable
