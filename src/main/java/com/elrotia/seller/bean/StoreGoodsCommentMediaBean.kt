/*
 * Describes one comment attachment; mediaType defaults to 0, other fields null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class StoreGoodsCommentMediaBean : Serializable{
    var mediaType: Int = 0
    var mediaContents: String? = null
    var coverImg: String? = null

}
