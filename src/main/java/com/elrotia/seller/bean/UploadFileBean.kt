/*
 * Serializable record of one file's type, size and name, all three held as non-null strings.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class UploadFileBean(
        var file_type: String,
        var file_size: String,
        var filename: String
) : Serializable
