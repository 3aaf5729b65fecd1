/*
 * Hashes a string's UTF-8 bytes with MD5 and returns lowercase hex; an empty input or a missing
 * algorithm yields an empty string.
 */
package com.elrotia.base.utils

import android.text.TextUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {

    fun md5(string: String): String {
        if (TextUtils.isEmpty(string)) {
            return ""
        }
        var md5: String? = ""
        var b: ByteArray?
        try {
            val md = MessageDigest.getInstance("MD5")
            b = md.digest(string.toByteArray(charset("UTF-8")))
            var i: Int
            val sb = StringBuilder()
            for (offset in b.indices) {
                i = b[offset].toInt()
                // Bytes are signed, so -1 becomes 255 and prints "ff"; values below 16 get a
                // leading zero, keeping two digits per byte.
                if (i < 0)
                    i += 256
                if (i < 16)
                    sb.append("0")
                sb.append(Integer.toHexString(i))
            }
            md5 = sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return md5 ?: ""
    }

}
