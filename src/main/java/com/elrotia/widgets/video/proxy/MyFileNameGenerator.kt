/*
 * Builds cache file names for the video proxy: the MD5 hex of the URL plus its last path segment,
 * or a random UUID with a millisecond timestamp and ".mp4" when the URL is empty or has no slash.
 */
package com.elrotia.widgets.video.proxy

import android.text.TextUtils
import com.danikula.videocache.file.FileNameGenerator
import java.security.MessageDigest
import java.util.UUID

internal class MyFileNameGenerator : FileNameGenerator {
    override fun generate(url: String): String {
        val fileName = if (!TextUtils.isEmpty(url) && url.contains("/")) {
            md5(url) + "_" + url.substring(url.lastIndexOf("/") + 1)
        } else ""

        return if (TextUtils.isEmpty(fileName)) UUID.randomUUID()
            .toString() + System.currentTimeMillis() + ".mp4" else fileName
    }

    /**
     * Each digest byte is formatted as two lowercase hex digits, giving 32 characters.
     */
    private fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
