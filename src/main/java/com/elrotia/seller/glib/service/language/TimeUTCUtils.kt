/*
 * Formats report dates for display using TimeUtils' patterns, locale and UTC parser. Bare
 * yyyy-MM-dd dates are parsed and printed in UTC so their day never shifts, while full UTC
 * timestamps are shown in the device zone.
 */
package com.elrotia.seller.glib.service.language

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 报表日期的显示：接口给的日期（yyyy-MM-dd 开头）不做时区换算，带时间的 UTC 字符串换成本地时区。
 */
object TimeUTCUtils {

    /**
     * A millisecond timestamp shown as a device-zone date in the language's year-month-day
     * pattern.
     */
    @JvmStatic
    fun formatTime(context: Context, timeStamp: Long): String = TimeUtils.formatUtcTimeWithYMD(context, timeStamp)

    /**
     * 如 2024-03-05 显示为 05 Mar 2024（中文 2024-03-05）；空为 ""，无法解析时原样返回
     */
    @JvmStatic
    fun formatDateToStrNoTimeZone(context: Context, date: String?): String =
        formatDate(context, date, TimeUtils.ymdPattern(context))

    @JvmStatic
    fun formatMMDD(context: Context, date: String?): String = formatDate(context, date, TimeUtils.mdPattern(context))

    /**
     * 日期或 UTC 时间显示为年月日
     */
    @JvmStatic
    fun formatYYMMDD(context: Context, time: String): String {
        // A 'T' marks a full timestamp such as 2024-03-05T21:00:00.000Z, which is moved to the
        // device zone; anything else is taken as a bare date.
        if (time.contains('T')) {
            val date = TimeUtils.parseUtc(time) ?: return time
            return TimeUtils.format(date, TimeUtils.ymdPattern(context), TimeZone.getDefault(), TimeUtils.locale(context))
        }
        return formatDateToStrNoTimeZone(context, time)
    }

    /**
     * UTC 字符串转 Date，无法解析时为当前时间
     */
    @JvmStatic
    fun utcToTimeStampToDate(utcTime: String): Date = TimeUtils.parseUtc(utcTime) ?: Date()

    private fun formatDate(context: Context, date: String?, pattern: String): String {
        if (date.isNullOrEmpty()) return ""
        // Parsing and printing both in UTC keep the calendar day in any device zone; parse reads
        // only the leading date, so trailing text is ignored.
        val utc = TimeZone.getTimeZone("UTC")
        val parser = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        parser.timeZone = utc
        val parsed = try {
            parser.parse(date)
        } catch (e: Exception) {
            null
        } ?: return date
        return TimeUtils.format(parsed, pattern, utc, TimeUtils.locale(context))
    }
}
