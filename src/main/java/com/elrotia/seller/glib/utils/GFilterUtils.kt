/*
 * Supplies input filters for text fields and one email check. Each filter follows the InputFilter
 * contract: returning null accepts the edit as typed, and returning an empty string drops the
 * inserted text. The character-class filters test every inserted character on its own, so one
 * disallowed character rejects a whole paste, while deletions insert nothing and always pass.
 * Every getter and get function builds a fresh filter on each call.
 */
package com.elrotia.seller.glib.utils

import android.text.InputFilter

object GFilterUtils {
    /**
     * 输入最大值
     */
    fun getMaxValueFilter(maxValue: Int): InputFilter? {
        // The inserted text replaces the edited range of the current text and the result is parsed. With dest "12", source "3"
        // and max 100, 123 exceeds the limit, so the insert is dropped. Non-digits and values
        // beyond Int range make parseInt throw, which also drops the insert.
        return InputFilter { source, start, end, dest, dstart, dend ->
            try {
                // Clearing the field composes "", which parseInt rejects; the "" returned then
                // equals the empty replacement, so deletions still go through. Typing "-" into an
                // empty field throws and is dropped, so a negative value cannot be started.
                val value = Integer.parseInt(
                    dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
                        dest.subSequence(dend, dest.length)
                )
                if (value <= maxValue)
                    null
                else
                    ""
            } catch (e: Exception) {
                ""
            }
        }
    }

    fun isValidEmail(email: String): Boolean {
        // 定义正则表达式
        val emailPattern = "^[a-zA-Z0-9._-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$"
        val regex = emailPattern.toRegex()
        // 使用正则表达式匹配电子邮件地址
        return regex.matches(email)
    }

    /**
     * 输入字母数字下划线
     */
    fun getFilter1(): InputFilter {
        return InputFilter { source, start, end, dest, dstart, dend ->
            val regex = Regex("^[a-zA-Z0-9_]+$")
            // Each inserted character is tested alone: pasting "ab_1" passes, while "ab-1" inserts
            // nothing. A deletion has start == end, skips the loop and is accepted.
            for (i in start until end) {
                if (!regex.containsMatchIn(source[i].toString())) {
                    return@InputFilter ""
                }
            }
            null // 允许输入
        }
    }

    /**
     * 输入字母数字
     */
    val filter2: InputFilter @JvmName("filter2") get() = getFilter2()

    fun getFilter2(): InputFilter {
        return InputFilter { source, start, end, dest, dstart, dend ->
            val regex = Regex("^[a-zA-Z0-9]+$")
            for (i in start until end) {
                if (!regex.containsMatchIn(source[i].toString())) {
                    return@InputFilter ""
                }
            }
            null // 允许输入
        }
    }

    /**
     * 输入字母数字空格
     */
    val filter3: InputFilter get() {
        // \s also admits tabs and line breaks, not only the space character.
        return InputFilter { source, start, end, dest, dstart, dend ->
            val regex = Regex("^[a-zA-Z0-9\\s]+$")
            for (i in start until end) {
                if (!regex.containsMatchIn(source[i].toString())) {
                    return@InputFilter ""
                }
            }
            null // 允许输入
        }
    }
    /**
     * 输入数字
     */
    val filter4: InputFilter get() {
        // Admits ASCII digits only, so '-' or '.' is dropped. Unlike getMaxValueFilter, it sets no
        // upper bound on the value.
        return InputFilter { source, start, end, dest, dstart, dend ->
            val regex = Regex("^[0-9]+$")
            for (i in start until end) {
                if (!regex.containsMatchIn(source[i].toString())) {
                    return@InputFilter ""
                }
            }
            null // 允许输入
        }
    }
    /**
     * 输入字母数字邮箱
     */
    val filter5: InputFilter get() {
        // Checks characters one at a time only. Whether the whole text is an address is left to
        // isValidEmail, whose pattern also allows the '-' that this filter blocks.
        return InputFilter { source, start, end, dest, dstart, dend ->
            val regex = Regex("^[a-zA-Z0-9_.@]+$")
            for (i in start until end) {
                if (!regex.containsMatchIn(source[i].toString())) {
                    return@InputFilter ""
                }
            }
            null // 允许输入
        }
    }

}
