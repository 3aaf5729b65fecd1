/*
 * Serializable record of a file name, URL and message; only origin_filename is non-null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class UploadAllowBean(
        var filename: String?,
        var url: String?,
        var message: String?,
        var origin_filename: String
) : Serializable
