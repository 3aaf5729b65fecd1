/*
 * Derives day, week and month bounds with Calendar and converts between Date and the server's UTC
 * strings. Every range helper ends in dayBound, which sets a calendar's time fields to the first
 * or last millisecond of its day in that calendar's zone; week and month bounds always use the
 * device zone. All formatting goes through format with an explicit zone and locale. The
 * language-dependent patterns and locale come from LanguageUtils.isChineseLanguage.
 */
package com.elrotia.seller.glib.service.language

import android.content.Context
import com.elrotia.base.utils.TimeUtil
import com.elrotia.seller.manager.SellerDataManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 界面时间工具：日期区间（本地时区，或带 ByTimeZone 的店铺时区）、UTC 与本地时间互转、按语言显示。
 * 周从周一开始；区间起点为当天 00:00:00.000，终点为当天 23:59:59.999。
 */
object TimeUtils {
    /**
     * The quoted Z is a literal, so the text is right only because formatUtcTimeStr always formats
     * in the UTC zone.
     */
    private const val UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * Used when the store region or its time zone is null; a zone ID that TimeZone does not
     * recognise gives GMT instead.
     */
    private const val DEFAULT_STORE_ZONE = "Africa/Nairobi"

    /**
     * 店铺所在地区的时区，地区未设置时区时用内罗毕
     */
    @JvmStatic
    fun getStoreTimeZone(): TimeZone =
        TimeZone.getTimeZone(SellerDataManager.getCurrentStoreRegion()?.timeZone ?: DEFAULT_STORE_ZONE)

    /**
     * day 天前（负数为之后）的起点或终点，本地时区
     */
    @JvmStatic
    fun getAgoDay(day: Int, isStart: Boolean): Date = agoDay(TimeZone.getDefault(), day, isStart)

    /**
     * 同 getAgoDay，按店铺时区
     */
    @JvmStatic
    fun getAgoDayByTimeZone(day: Int, isStart: Boolean): Date = agoDay(getStoreTimeZone(), day, isStart)

    /**
     * Keeps the same day in the device zone with the time set to 00:00:00.000;
     * autoCompleteLastSecond below sets 23:59:59.999 instead.
     */
    @JvmStatic
    fun autoCompleteFirstSecond(date: Date): Date = dayBound(calendar(TimeZone.getDefault(), date), true)

    @JvmStatic
    fun autoCompleteLastSecond(date: Date): Date = dayBound(calendar(TimeZone.getDefault(), date), false)

    /** A date picker's UTC midnight as the same calendar day at local midnight. */
    @JvmStatic
    fun utcDayToLocalDate(utcMillis: Long): Date {
        // Example: 2024-03-05T00:00Z read in UTC gives year 2024, month 2 (zero-based), day 5. Set
        // on a cleared local calendar, this becomes 5 March 00:00 local, even west of UTC where
        // the instant itself falls on the 4th.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utc.timeInMillis = utcMillis
        val local = Calendar.getInstance()
        local.clear()
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
        return local.time
    }

    /**
     * Store-zone variants: the result is the store's midnight or last millisecond, which can fall
     * on another device-local day.
     */
    @JvmStatic
    fun autoCompleteFirstSecondByTomeZone(date: Date): Date = dayBound(calendar(getStoreTimeZone(), date), true)

    @JvmStatic
    fun autoCompleteLastSecondByTimeZone(date: Date): Date = dayBound(calendar(getStoreTimeZone(), date), false)

    @JvmStatic
    fun getStartOfCurrentWeek(): Date = weekBound(0, true)

    @JvmStatic
    fun getEndOfCurrentWeek(): Date = weekBound(0, false)

    @JvmStatic
    fun getStartOfLastWeek(): Date = weekBound(1, true)

    @JvmStatic
    fun getEndOfLastWeek(): Date = weekBound(1, false)

    /**
     * weeks 周前那一周的周一 00:00:00
     */
    @JvmStatic
    fun getStartOfWeekAgo(weeks: Int): Date = weekBound(weeks, true)

    @JvmStatic
    fun getEndOfWeekAgo(weeks: Int): Date = weekBound(weeks, false)

    @JvmStatic
    fun getStartOfCurrentMonth(): Date = monthBound(0, true)

    @JvmStatic
    fun getStartOfLastMonth(): Date = monthBound(1, true)

    @JvmStatic
    fun getEndOfLastMonth(): Date = monthBound(1, false)

    /**
     * 本地时间转成接口用的 UTC 字符串，如 2024-03-05T21:00:00.000Z
     */
    @JvmStatic
    fun formatUtcTimeStr(date: Date): String = format(date, UTC_PATTERN, TimeZone.getTimeZone("UTC"), Locale.ENGLISH)

    /**
     * UTC 字符串（精确到秒，之后的部分忽略）转毫秒时间戳，无法解析时为 0
     */
    @JvmStatic
    fun utcToTimeStamp(utcTime: String): Long = parseUtc(utcTime)?.time ?: 0L

    /**
     * 毫秒时间戳按语言显示日期和时间，本地时区
     */
    @JvmStatic
    fun formatUtcTime(context: Context, timeStamp: Long): String =
        format(Date(timeStamp), dateTimePattern(context), TimeZone.getDefault(), locale(context))

    /**
     * UTC 字符串按语言显示日期和时间，本地时区；无法解析时原样返回
     */
    @JvmStatic
    fun formatUtcTimeStampWithStr(context: Context, utcTime: String): String =
        formatUtcStr(context, utcTime, dateTimePattern(context), TimeZone.getDefault())

    /**
     * 同 formatUtcTimeStampWithStr，按店铺时区
     */
    @JvmStatic
    fun formatUtcTimeByTimeZone(context: Context, utcTime: String): String =
        formatUtcStr(context, utcTime, dateTimePattern(context), getStoreTimeZone())

    /**
     * UTC 字符串按语言只显示年月日，本地时区；空为 ""
     */
    @JvmStatic
    fun formatUtcTimeByYMD(context: Context, utcTime: String?): String =
        formatUtcStr(context, utcTime, ymdPattern(context), TimeZone.getDefault())

    /**
     * The zone is the device's, whatever the name says; timeStamp is in milliseconds.
     */
    @JvmStatic
    fun formatUtcTimeWithYMD(context: Context, timeStamp: Long): String =
        format(Date(timeStamp), ymdPattern(context), TimeZone.getDefault(), locale(context))

    @JvmStatic
    fun formatUtcTimeWithMD(context: Context, timeStamp: Long): String =
        format(Date(timeStamp), mdPattern(context), TimeZone.getDefault(), locale(context))

    /**
     * 秒或毫秒时间戳（不超过 12 位按秒算）按语言显示日期和 12 小时制时间，本地时区
     */
    @JvmStatic
    fun formatUtcTimeStampWithLongAnd12(context: Context, timeStamp: Long): String {
        // Example: 1709672400 has 10 digits and becomes 1709672400000 ms; 13-digit values are kept
        // as they are.
        val mills = if (timeStamp.toString().length <= 12) timeStamp * 1000 else timeStamp
        // 'a' is the AM/PM marker, placed before the hour in Chinese and after it in English.
        val pattern = if (LanguageUtils.isChineseLanguage(context)) "yyyy-MM-dd a hh:mm" else "dd MMM yyyy hh:mm a"
        return format(Date(mills), pattern, TimeZone.getDefault(), locale(context))
    }

    @JvmStatic
    fun formatUtcTimeStampWithLongAnd12(context: Context, timeStamp: Int): String =
        formatUtcTimeStampWithLongAnd12(context, timeStamp.toLong())

    @JvmStatic
    fun getCurrentTimeStr(context: Context): String = formatUtcTime(context, System.currentTimeMillis())

    @JvmStatic
    fun getCurrentHMS(): String = format(Date(), "HH:mm:ss", TimeZone.getDefault(), Locale.ENGLISH)

    /**
     * 接口用的店铺时区日期，如 2024-03-05
     */
    @JvmStatic
    fun formatYMD(date: Date): String = format(date, "yyyy-MM-dd", getStoreTimeZone(), Locale.ENGLISH)

    /**
     * 按语言显示的店铺时区日期
     */
    @JvmStatic
    fun formatYMDFormat(context: Context, date: Date): String =
        format(date, ymdPattern(context), getStoreTimeZone(), locale(context))

    internal fun ymdPattern(context: Context) =
        if (LanguageUtils.isChineseLanguage(context)) "yyyy-MM-dd" else "dd MMM yyyy"

    internal fun mdPattern(context: Context) =
        if (LanguageUtils.isChineseLanguage(context)) "MM-dd" else "dd MMM"

    private fun dateTimePattern(context: Context) =
        if (LanguageUtils.isChineseLanguage(context)) "yyyy-MM-dd HH:mm:ss" else "dd MMM yyyy HH:mm:ss"

    internal fun locale(context: Context): Locale =
        if (LanguageUtils.isChineseLanguage(context)) Locale.CHINA else Locale.ENGLISH

    /**
     * Null or empty input skips the parser, and any exception from TimeUtil.formatNetTime becomes
     * null. Each caller then picks its own fallback: the raw text, 0 or the current time.
     */
    internal fun parseUtc(utcTime: String?): Date? {
        if (utcTime.isNullOrEmpty()) return null
        return try {
            TimeUtil.formatNetTime(utcTime)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A new SimpleDateFormat per call means no formatter is shared between threads; the zone
     * decides which clock time the same Date shows.
     */
    internal fun format(date: Date, pattern: String, zone: TimeZone, locale: Locale): String {
        val sdf = SimpleDateFormat(pattern, locale)
        sdf.timeZone = zone
        return sdf.format(date)
    }

    private fun formatUtcStr(context: Context, utcTime: String?, pattern: String, zone: TimeZone): String {
        if (utcTime.isNullOrEmpty()) return ""
        val date = parseUtc(utcTime) ?: return utcTime
        return format(date, pattern, zone, locale(context))
    }

    private fun calendar(zone: TimeZone, date: Date): Calendar =
        Calendar.getInstance(zone).apply { time = date }

    /**
     * Only the time fields change, and cal itself is modified: 2024-03-05 14:20 becomes 2024-03-05
     * 00:00:00.000 or 23:59:59.999 in cal's zone.
     */
    private fun dayBound(cal: Calendar, isStart: Boolean): Date {
        cal.set(Calendar.HOUR_OF_DAY, if (isStart) 0 else 23)
        cal.set(Calendar.MINUTE, if (isStart) 0 else 59)
        cal.set(Calendar.SECOND, if (isStart) 0 else 59)
        cal.set(Calendar.MILLISECOND, if (isStart) 0 else 999)
        return cal.time
    }

    private fun agoDay(zone: TimeZone, day: Int, isStart: Boolean): Date {
        val cal = Calendar.getInstance(zone)
        // Adding to DAY_OF_YEAR rolls over months and years: 90 days before 2024-03-05 is
        // 2023-12-06, and a negative day moves forward.
        cal.add(Calendar.DAY_OF_YEAR, -day)
        return dayBound(cal, isStart)
    }

    private fun weekBound(weeksAgo: Int, isStart: Boolean): Date {
        val cal = Calendar.getInstance()
        // 周一为 0 … 周日为 6
        val fromMonday = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // Example: Wednesday is DAY_OF_WEEK 4, so fromMonday is (4 + 5) % 7 = 2, and last week's
        // end is -2 - 7 + 6 = -3 days, the previous Sunday. Sunday (1) gives 6, which counts it in
        // the week that began six days earlier.
        cal.add(Calendar.DAY_OF_YEAR, -fromMonday - weeksAgo * 7 + if (isStart) 0 else 6)
        return dayBound(cal, isStart)
    }

    private fun monthBound(monthsAgo: Int, isStart: Boolean): Date {
        val cal = Calendar.getInstance()
        // Day 1 is set before going back, so the start is always the 1st. From 2024-03-31, one
        // month back is 2024-02-01, and the end then takes getActualMaximum, which is 29.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.add(Calendar.MONTH, -monthsAgo)
        if (!isStart) cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        return dayBound(cal, isStart)
    }
}
