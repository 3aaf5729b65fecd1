/*
 * Removes one leading zero from a phone number. A lone "0" is left as it is, and "007" becomes
 * "07".
 */
package com.elrotia.seller.glib.utils

object GPhoneUtils {
    /**
     * 手机号码添加0开头，过滤掉
     * */
    fun getFilterPhone(phone: String): String {
        var startIndex = 0
        var newPhone = phone
        if (newPhone.startsWith("0") && newPhone.length > 1) {
            startIndex = 1
            newPhone = newPhone.substring(startIndex, phone.length);
        }
        return newPhone
    }
}
