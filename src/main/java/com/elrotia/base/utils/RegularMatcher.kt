/*
 * Checks that a whole string is 6 to 20 letters, digits, _, -, # or @.
 */
package com.elrotia.base.utils

import java.util.regex.Pattern

object RegularMatcher {

    /**
     * 判断是否为6到20位的字母，数字，下划线，-，#，@
     */
    fun isCharNumberSpaceDot(text: String): Boolean {
        return Pattern.compile("^[A-Za-z0-9_\\-#@]{6,20}$").matcher(text).matches()
    }
}
