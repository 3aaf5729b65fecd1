/*
 * Masks a phone string, keeping its first and last three characters with five stars between if
 * longer than ten characters, else four; null or empty gives "".
 */
package com.elrotia.base.utils

import android.text.TextUtils

object PhoneUtils {

    @JvmStatic
    fun handlePhone2(phone: String?): String {
        if (TextUtils.isEmpty(phone)) {
            return ""
        }
        val stars = phone!!.let {
            if (phone.length > 10) {
                "*****"
            } else {
                "****"
            }
        }
        val head = phone.substring(0, 3)

        val end = phone.substring(phone.length - 3, phone.length)
        return "$head$stars$end"

    }
}
