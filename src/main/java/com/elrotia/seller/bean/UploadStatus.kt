/*
 * Serializable record linking a file path and a nullable server URL to a GUploadStatus; only
 * serveUrl cannot be reassigned.
 */
package com.elrotia.seller.bean

import com.elrotia.seller.glib.service.upload.bean.GUploadStatus

import java.io.Serializable

data class UploadStatus(
        var filePath: String,
        val serveUrl: String?,
        var uploadStatus: GUploadStatus
) : Serializable{

}
