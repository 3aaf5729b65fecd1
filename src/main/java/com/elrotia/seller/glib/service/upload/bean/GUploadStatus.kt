/*
 * Lists the three states an upload can be in: in progress, succeeded or failed.
 */
package com.elrotia.seller.glib.service.upload.bean

enum class GUploadStatus {
    UPLOADING, SUCCESS, FAILED
}
