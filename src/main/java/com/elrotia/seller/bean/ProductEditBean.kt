package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 产品编辑
 */

data class ProductEditBean(
        val id: Int? = null,
        var title: String? = null,
        var desc: String? = null,
        //分类名称
        var categoryName: String? = null,
        //品牌名称
        var brandName: String? = null,
        //分类id
        var categoryId: Long? = null,
        val expandBean: ProductExpandBean? = null,
        //属性列表
        var props: MutableList<ProductSpecBean>? = null,
        //规格参数
        var specs: MutableList<ProductSpecBean>? = null,
        //货号（SKU）
        var skus: MutableList<ProductEditSkuBean>? = null,
        var productType: Int? = null,

        var storeCategory: List<ProductStoreCategoryBean>? =  null,
        var taxType: Int? = null,

        var images: MutableList<String>? = null,

        var sizeChartPicture: String? = null,
        var standardImage: String? = null,


        var video: String? = null,
        var warehouse: List<ProductWarehouseBean>? = null,
        var online: Boolean? = null,

        //是否有电池
        var withBattery: Int? = null,
        //是否含有磁性
        var withMagneto: Boolean? = null,
        //是否粉末
        var isPowder: Boolean? = null,
        //是否压缩气体
        var isCompressed: Boolean? = null,

        //重量
        var weight: Double? = null,

        //支付方式
        val paymentMethods: List<Int>? = null,
        //物品细节详情
        var detailContent: MutableList<ProductContentBean>? = null,

        var liquid: Boolean? = null,

        //商品形状
        var shape: Int? = null,

        var length: Double? = null,
        var width: Double? = null,
        var height: Double? = null,
        var isFragile: Boolean? = null,
        var shippingType: Int? = null,
        var box: String? = null,
        var brandId: Int? = null,
        var hsAttribute: String? = null,
        var hsCode: String? = null,
        var hsTradeName: String? = null,
        var onlineByApp: Int? = null,
        var goodsLocked: Boolean? = null

): Serializable
