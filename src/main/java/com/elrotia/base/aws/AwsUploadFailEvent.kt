/*
 * Carries the exception, file name and local path of a failed upload.
 */
package com.elrotia.base.aws

data class AwsUploadFailEvent(
        var e: Exception? = null,
        var name: String? = null,
        var path: String? = null)
