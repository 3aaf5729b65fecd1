/*
 * Builds, on each call, a new S3 client with anonymous credentials in the SDK's default region and
 * wraps it in a TransferUtility bound to the application context, with the default bucket chosen
 * by AwsConfig.IS_TEST.
 */
package com.elrotia.base.aws

import android.content.Context
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client

/**
 * Builds the S3 TransferUtility that AwsUploadService uploads through.
 */
class AwsUtil {
    fun getTransferUtility(context: Context): TransferUtility {
        val s3 = AmazonS3Client(AnonymousAWSCredentials(), Region.getRegion(Regions.DEFAULT_REGION))
        return TransferUtility.builder()
            .context(context.applicationContext)
            .s3Client(s3)
            .defaultBucket(if (AwsConfig.IS_TEST) "elrotia-test" else "elrotia")
            .build()
    }
}
