/*
 * Serializable record pairing a service name with a non-null list of UploadFileBean entries.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class UploadBean(
        var service_name: String,
        var files: List<UploadFileBean>
) : Serializable
