/*
 * Holds one goods comment with its buyer, order, score, text and listing details, plus nested
 * reply and media lists; every field is nullable and starts null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class StoreGoodsCommentItemBean : Serializable {
    var commentId: String? = null
    var buyerId: Long? = null
    var buyerName: String? = null
    var buyerAvatarUrl: String? = null
    var saleOrderId: String? = null
    var saleOrderSn: String? = null
    var score: Int? = null
    var commentContents: String? = null
    var commentCreatedAt: String? = null
    var listingId: Long? = null
    var listingImage: String? = null
    var goodsTitle: String? = null
    var goodsSpec: String? = null
    var hasSellerReplied: Boolean? = null
    var likesCount: Int? = null
    /**
     * Stays null until assigned, so callers must null-check before iterating.
     */
    var commentReplyList: MutableList<StoreGoodsCommentReplyItemBean>? = null
    var commentMediaList: MutableList<StoreGoodsCommentMediaBean>? = null
}
