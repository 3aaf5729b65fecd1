/*
 * Single method taking a nullable selectSkuKey string, so implementations must handle null.
 */
package com.elrotia.seller.callback

interface SelectPictureCallback {
    fun selectPicture(selectSkuKey: String?)
}
