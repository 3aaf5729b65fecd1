package com.elrotia.base.aws

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

/**
 * One instance exists per transfer id; it is reposted on each state change, with url set once the
 * transfer completes.
 */
data class AwsUploadStateEvent(
        var mState: TransferState? = null,
        var name: String? = null,
        var path: String? = null,
        var url: String? = null)
