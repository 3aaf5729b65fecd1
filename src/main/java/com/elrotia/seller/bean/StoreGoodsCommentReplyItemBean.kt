/*
 * Single-field reply whose text is set through the constructor and stays mutable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class StoreGoodsCommentReplyItemBean(
    var commentContents: String?
) : Serializable
