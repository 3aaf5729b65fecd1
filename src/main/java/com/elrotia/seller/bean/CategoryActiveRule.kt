/*
 * Serializable holder for a category rule's categories, logistics type codes, minimum discount
 * rate and minimum goods rating, each of which may be null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class CategoryActiveRule(
        /**
         * 分类
         */
        var categories: List<ProductStoreCategoryBean>?,
        /**
         * 物流类型
         */
        var logistics: List<Int>?,
        /**
         * 最小折扣比例
         */
        var minDiscountRate: Double?,
        /**
         * 最小商品评分
         */
        var minGoodsRating: Double?) : Serializable
