/*
 * Process-wide settings holder whose setters return itself for chaining; getAbsImageUrl just
 * prepends the stored base URL to a path.
 */
package com.elrotia.base.aws

object AwsConfig {
    var IS_TEST = false
    var IMAGE_URL = ""
    fun isTest(isTest: Boolean) : AwsConfig{
        IS_TEST = isTest
        return this
    }

    fun setImageUrl(imageUrl: String): AwsConfig {
        IMAGE_URL = imageUrl
        return this
    }

    fun getAbsImageUrl(path: String): String {
        return IMAGE_URL + path
    }
}
