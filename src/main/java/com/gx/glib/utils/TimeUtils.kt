/*
 * Returns a SimpleDateFormat for UTC timestamps, chosen by string length; the caller then parses
 * with it.
 */
package com.gx.glib.utils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {
    /**
     * 自动判断是否有毫秒，从而选择相应的日期格式去格式化
     * @param utcTimeStr String
     * @return SimpleDateFormat
     */
    fun autoParseUTCTime(utcTimeStr: String): SimpleDateFormat {
        // A timestamp without a fraction, as in the pattern below, is exactly 20 characters, so
        // anything longer counts as fractional. The override cuts the fraction to three digits, so
        // .123456 parses as 123 milliseconds.
        val utcFormat: SimpleDateFormat

        // 按长度判断输入字符串是否包含毫秒部分
        if (utcTimeStr.length > 20) {
            // 有毫秒时，使用带有 SSSSSS 的格式
            utcFormat = object : SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'") {
                // 只保留前三位小数作为毫秒
                override fun parse(text: String, pos: ParsePosition): Date? =
                    super.parse(text.replace(Regex("(\\.\\d{3})\\d+"), "$1"), pos)
            }
        } else {
            // 无毫秒时，使用不带 SSSSSS 的格式
            utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        }
        // Neither formatter sets a time zone, so it uses the default zone, and the quoted Z is
        // matched only as literal text.
        return utcFormat
    }
}
