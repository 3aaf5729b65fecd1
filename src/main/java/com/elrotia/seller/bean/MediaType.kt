package com.elrotia.seller.bean

/**
 * Only two media kinds exist, and there is no fallback constant.
 */
enum class MediaType(){
    /**图片*/IMAGE,
    /**视频*/VIDEO,
}
