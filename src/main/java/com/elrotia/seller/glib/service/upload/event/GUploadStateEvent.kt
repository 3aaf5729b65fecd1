/*
 * Holds an upload's status together with its name, path and url; every field is mutable, nullable
 * and defaults to null.
 */
package com.elrotia.seller.glib.service.upload.event

import com.elrotia.seller.glib.service.upload.bean.GUploadStatus

data class GUploadStateEvent(
    var mState: GUploadStatus? = null,
    var name: String? = null,
    var path: String? = null,
    var url: String? = null
)
