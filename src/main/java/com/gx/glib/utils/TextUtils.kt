/*
 * Small null-tolerant string and number checks; for null input each helper returns false, or 0 for
 * getNumber, instead of throwing.
 */
package com.gx.glib.utils

object TextUtils {
    /**
     * 判断是否非空文本
     */
    fun isNotEmpty(str: String?): Boolean {
        return !android.text.TextUtils.isEmpty(str)
    }

    /**
     * 判断是否电子邮件
     */
    fun isEmail(str: String?): Boolean {
        return if (str != null && Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$").matches(str)) {
            true
        } else false
    }

    /**
     * 判断是否全部都是数字
     */
    fun isAllDigits(input: String?): Boolean {
        if (input == null) return false
        // An empty string has no character to reject, so it returns true; Character.isDigit also
        // accepts non-ASCII digits.
        for (i in 0 until input.length) {
            if (!Character.isDigit(input[i])) {
                return false
            }
        }
        return true
    }

    /**
     * 获取数字
     */
    fun getNumber(num: Int?): Int {
        return num ?: 0
    }
}
