/*
 * Holds the editable state of one SKU as a serializable value. Every property is a nullable var
 * defaulting to null, so an instance can start empty and be filled field by field, with null
 * meaning not set.
 */
package com.elrotia.seller.bean

import com.elrotia.widgets.imagebox.MediaViewBean

import java.io.Serializable

/**
 * Java serialization also writes the nested FrontStock, MediaViewBean and ProductContentBean
 * values, so each must be Serializable or writing fails. The generated equals and hashCode cover
 * all twenty mutable properties, so changing one alters the hash.
 */
data class ProductEditSkuBean(var id: Long? = null,
                              var idByVendor: String? = null,
                              var listPrice: Int? = null,
                              var salePrice: Int? = null,
                              var pCost: Double? = null,
                              var stock: Int? = null,
                              var frontStock: FrontStock? = null,
                              var alertStock: Int? = null,
                              var mainImage: String? = null,
                              var images: List<String>? = null,
                              var isDeleted: Boolean? = null,
                              var key: String? = null,
                              var status: Int? = null,
                              var name: String? = null, // sku 名字
                              var localMedia: MediaViewBean? = null,
                              var title: String? = null,
                              var desc: String? = null,
                              var priceRegionId: Int? = null,
                              var warehouseId: Int? = null,
                              var detailContent: List<ProductContentBean>? = null,
                              ) : Serializable
