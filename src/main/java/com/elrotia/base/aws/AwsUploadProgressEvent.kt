/*
 * Carries one upload's transfer state and byte counts, tagged with the file's name and local path.
 */
package com.elrotia.base.aws

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

data class AwsUploadProgressEvent(
        var mState: TransferState? = null,
        var bytesCurrent: Long = 0,
        var bytesTotal: Long = 0,
        var name: String? = null,
        var path: String? = null)
