/*
 * Serializable media entry that holds a media type plus media and cover URLs, all nullable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class PictureItemBean : Serializable {

    /**
     * 商品媒体类型
     */

    var mediaType: MediaType? = null

    /**
     * 介质地址
     */

    var mediaUrl: String? = null

    var coverUrl: String? = null
}
