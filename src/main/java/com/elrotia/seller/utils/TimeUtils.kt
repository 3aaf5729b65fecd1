/*
 * Converts server timestamps written as yyyy-MM-dd'T'HH:mm:ss in UTC into display strings and
 * epoch milliseconds. getTimeForDMYHMS and getTimeForTimeZone parse through formatNetTime as UTC,
 * then format with getTime in the device's default zone. timestampToUTC shifts epoch values by the
 * current store region's offset.
 */
package com.elrotia.seller.utils

import android.text.TextUtils
import com.elrotia.seller.manager.SellerDataManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

object TimeUtils {
    @JvmStatic
    fun getTimeForDMYHMS(time: String?): String {
        if (TextUtils.isEmpty(time)) {
            return ""
        }
        return getTimeForTimeZone(time!!, "dd/MMM/yyyy HH:mm:ss")
    }

    @JvmStatic
    fun getTimeStamp(dateString: String?): Long {
        // DateFormat.parse throws ParseException for text that doesn't match. It stops after the
        // seconds, so trailing fractions or a Z are ignored.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date? = format.parse(dateString)
        return date?.time ?: -1
    }

    fun getTimeForTimeZone(utcTime: String, format: String): String {
        if (TextUtils.isEmpty(utcTime)) {
            return ""
        }
        return getTime(formatNetTime(utcTime), format)
    }

    private fun formatNetTime(utcTime: String): Date {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(utcTime)
    }

    private fun getTime(date: Date, format: String): String {
        // No time zone is set here, so output is in the device's default zone.
        val sb = SimpleDateFormat(format, Locale.ENGLISH)
        return sb.format(date.time)
    }

    /**
     * 时间戳转为UTC时间
     *
     * @param timestamp 时间戳(毫秒)
     * @return UTC时间，格式：yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
     */
    fun timestampToUTC(timestamp: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        format.timeZone = TimeZone.getTimeZone("UTC")
        // The offset is taken at the current moment, not at timestamp; Africa/Nairobi's +3 h
        // removes 10,800,000 ms. That zone is the fallback when no store region is available.
        val timezoneId =
            SellerDataManager.getCurrentStoreRegion()?.timeZone ?: "Africa/Nairobi"
        val offset = calculateTimezoneOffset(timezoneId)
        // 减去时区偏移转为UTC时间
        val utcTime = timestamp - offset
        return format.format(Date(utcTime))
    }

    /**
     * 计算时区偏移量
     *
     * @param timezoneId 时区ID，如：Asia/Shanghai
     * @return 偏移量（毫秒）
     */
    fun calculateTimezoneOffset(timezoneId: String): Int {
        val date = Date()
        val timeZone = TimeZone.getTimeZone(timezoneId)
        // 计算时区偏移量（毫秒）
        return timeZone.getOffset(date.time)
    }

    fun timestampToCustomDate(timestamp: Long): String {
        val customDateFormatter = SimpleDateFormat("yyyy/MM/dd")
        return customDateFormatter.format(Date(timestamp))
    }
}
