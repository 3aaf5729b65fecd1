/*
 * Holds the values for a product update in one serializable object; every field left null stays
 * unset, and only vendorId and lang always have a value, defaulting to 1 and "en".
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Only vendorId and lang are read-only, so callers can fill in the other fields one at a time
 * after construction. Being a data class, copy, equals and hashCode cover every constructor field.
 * Java serialization succeeds only if the objects inside the props, specs, skus and detailContent
 * lists are serializable too.
 */
data class ProductUpdateBean (
    val vendorId:Int = 1,
    val lang:String = "en",

    var id: Int? = null,
    var title: String? = null,
    var desc : String? = null,
    var video : String? = null,
    var images : List<String>? = null,
    var warehouseId : Int? = null,
    var  online : Boolean? = null,
    var storeCategoryId : Int? = null,
    var withBattery : Int? = null,
    var withMagneto : Boolean? = null,
    var isPowder : Boolean? = null,
    var isCompressed : Boolean? = null,
    var weight : Double? = null,
    var paymentMethods : List<Int>? = null,
    var  categoryId : Long? = null,
    //规格
    var props : MutableList<ProductUpdateSpecBean>? = null,
    //卖点
    var specs: List<ProductSpecBean>? = null,
    //商品属性和sku
    var skus: List<ProductEditSkuBean>? = null,

    var detailContent : List<ProductContentBean>? = null,

    var regionId : Int? = null,

    var liquid : Boolean? = null,
    var productType : Int? = null,
    var standardImage : String? = null,
    var sizeChartPicture : String? = null,
    var shape : Int? = null,
    var length : Double? = null,
    var width : Double? = null,
    var height : Double? = null,
    var isFragile : Boolean? = null,
    var shippingType : Int? = null,
    var box : String? = null,   //最小包装
    var brandId : Int? = null,
    var taxType : Int? = null,
    var hsAttribute : String? = null,
    var hsCode : String? = null,
    var hsTradeName : String? = null,
    var onlineByApp : Int? = null
) : Serializable
