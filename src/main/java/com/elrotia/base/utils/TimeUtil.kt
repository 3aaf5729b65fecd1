/*
 * Converts between server time strings, epoch seconds or milliseconds and display strings, mostly
 * with English month names and explicit time zones. UTC strings go through formatNetTime into a
 * Date, and then getTime or a Calendar renders or measures that instant in a target zone. A
 * per-thread cache of SimpleDateFormat keyed by pattern backs getSafeDateFormat and the default
 * format used by isToday, which compares against local midnight. Several helpers swallow parse
 * errors and fall back to null, an empty string, 0, -1, the input or the current time.
 */
package com.elrotia.base.utils

import android.text.TextUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

object TimeUtil {
    const val TIME_VOUCHER = "dd/MM/yyyy"
    const val TIME_MESSAGE = "dd MMM yyyy      HH:mm"

    const val DATE_PATTERN_1 = "yyyy-MM-dd"// 如2018-02-22
    const val DATE_PATTERN_2 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"// 如2018-02-22T10:00:00.000000Z
    const val DATE_PATTERN_16 = "MMM dd, yyyy"
    const val DATE_PATTERN_18 = "MM/dd/yyyy"
    const val DATE_PATTERN_20 = "dd MMM, yyyy HH:mm"

    // 每个线程按格式缓存的SimpleDateFormat
    private val SDF_THREAD_LOCAL = object : ThreadLocal<MutableMap<String, SimpleDateFormat>>() {

        // Each thread starts with its own empty map, so a SimpleDateFormat, which holds mutable
        // parse state, is never shared across threads.
        protected override fun initialValue(): MutableMap<String, SimpleDateFormat> {
            return LinkedHashMap()
        }
    }

    /**
     * 把时间戳转化为英文月份和日期
     *
     * @param date
     * @param formatStr  原始时间格式
     */
    fun getFormatEnDate(date: Long, formatStr: String?): String? {
        // A zero timestamp is treated as no value.
        if (date == 0L) {
            return null
        }
        try {
            var enDate: String? = ""
            val sdf = SimpleDateFormat(formatStr, Locale.ENGLISH)
            var dateStr = sdf.format(Date(date * 1000))
            // The split expects formatStr to produce month/day/year, such as MM/dd/yyyy; fewer
            // than three parts throws and is caught as null, and an unmatched month leaves an
            // empty prefix.
            val dateStrArr = dateStr.split("/".toRegex()).toTypedArray()
            when (dateStrArr[0]) {
                "01" -> enDate = "Jan "
                "02" -> enDate = "Feb "
                "03" -> enDate = "Mar "
                "04" -> enDate = "Apr "
                "05" -> enDate = "May "
                "06" -> enDate = "Jun "
                "07" -> enDate = "Jul "
                "08" -> enDate = "Aug "
                "09" -> enDate = "Sept "
                "10" -> enDate = "Oct "
                "11" -> enDate = "Nov "
                "12" -> enDate = "Dec "
            }
            // enDate already ends in a space, so for month "03" the output is "Mar " followed by
            // another space, the day, a comma and the year.
            dateStr = "$enDate ${dateStrArr[1]}, ${dateStrArr[2]}"
            return dateStr
        } catch (e: Exception) {
            return null
        }

    }

    /**
     * 获取英文显示时间
     */
    fun getEnMonthDate(time: String?): String {
        var result = ""
        if (null != time) {
            SimpleDateFormat(DATE_PATTERN_16, Locale.ENGLISH).apply {
                try {
                    // time holds seconds; a non-numeric string is printed and leaves result empty.
                    result = format(Date(time.toLong() * 1000))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    /**
     * 加上天数后的时间戳
     */
    fun getDateAfterLong(d: Date, day: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.time = d
        // Calendar is lenient by default, so a day past the month's end rolls into the next month
        // and a negative day goes back.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + day)
        return calendar.time.time
    }

    /**
     * @param time 国际标准时间
     * @param day 有效时间  ---天
     * @param zone 时区
     */
    fun isRemainTime(time: String?, day: Int, zone: String): Boolean {
        // The 1000L keeps the day-to-millisecond product in Long; an empty or unparsable time
        // gives 0, which makes the result true.
        val currentTimeLong = System.currentTimeMillis() + day * 1000L * 60 * 60 * 24
        val lastTimeLong = formatNetTimeLong(time, zone)
        return currentTimeLong >= lastTimeLong
    }

    fun formatNetTimeLong(utcTime: String?, zone: String): Long {
        var timeLong: Long = 0
        try {
            if (!TextUtils.isEmpty(utcTime)) {
                val timeZone = TimeZone.getTimeZone(zone)
                // The instant comes from UTC parsing, so the calendar zone does not shift it.
                val cal = Calendar.getInstance()
                cal.timeZone = timeZone
                val lastDate = formatNetTime(utcTime!!)
                cal.time = lastDate
                timeLong = cal.timeInMillis
            }
        } catch (e: ParseException) {
            return timeLong
        }

        return timeLong
    }


    /**
     * 秒转时：分：秒
     */
    fun getTimeHourStrBySeconds(timeSeconds: Int): String {
        // For 3725 seconds: 3725/3600 = 1 hour, 3725%3600/60 = 2 minutes and 3725%60 = 5 seconds,
        // giving "01:02:05"; hours are not capped at 24.
        val hours =timeSeconds/3600
        val seconds=timeSeconds%60
        return getStandTimeUnit(hours)+":"+getStandTimeUnit(timeSeconds % 3600 / 60)+":"+getStandTimeUnit(seconds)
    }


    //时间小于10在前面拼接0,如02:11
    fun getStandTimeUnit(num: Int): String {
        return if(num < 10){
            "0$num"
        }else{
            num.toString()
        }
    }


    private val defaultFormat: SimpleDateFormat
        get() = getSafeDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Returns the calling thread's cached instance for pattern, creating it in the default locale
     * on first use; callers on the same thread share it, so changing its zone affects later users.
     */
    fun getSafeDateFormat(pattern: String): SimpleDateFormat {
        val simpleDateFormatMap = SDF_THREAD_LOCAL.get()
        var simpleDateFormat: SimpleDateFormat? = simpleDateFormatMap[pattern]
        if (simpleDateFormat == null) {
            simpleDateFormat = SimpleDateFormat(pattern)
            simpleDateFormatMap[pattern] = simpleDateFormat
        }
        return simpleDateFormat
    }

    fun string2Millis(time: String?, format: DateFormat): Long {
        try {
            return format.parse(time).time
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // -1 marks a null or unparsable string; in isToday it falls before local midnight and so
        // counts as not today.
        return -1
    }

    fun isToday(time: String?): Boolean {
        return isToday(string2Millis(time, defaultFormat))
    }

    fun isToday(time: String?, format: DateFormat): Boolean {
        return isToday(string2Millis(time, format))
    }

    fun isToday(date: Date): Boolean {
        return isToday(date.time)
    }

    fun isToday(millis: Long): Boolean {
        val wee = weeOfToday
        // Today is the half-open range from local midnight to exactly one DAY later.
        return millis >= wee && millis < wee + TimeConstants.DAY
    }

    private val weeOfToday: Long
        get() {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.MILLISECOND, 0)
            return cal.timeInMillis
        }

    /**
     * 把UTC时间字符串转成指定时区的时间
     *
     * @param utcTime
     * @param format
     * @param timezone
     * @return
     */
    fun getTimeForTimeZone(utcTime: String?, format: String?, timezone: String): String? {
        var time = utcTime
        try {
            // Null or empty input gives ""; a parse failure returns the input string unchanged.
            if (TextUtils.isEmpty(utcTime)) {
                time = ""
            } else {
                time = getTime(formatNetTime(utcTime!!), format, timezone)
            }
        } catch (pe: ParseException) {
            pe.printStackTrace()
        }

        return time
    }

    /**
     * 将Utc时间格式化成Date
     *
     * @param utcTime
     * @return
     * @throws ParseException
     */
    @Throws(ParseException::class)
    fun formatNetTime(utcTime: String): Date {
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The pattern stops at seconds and parse does not need to consume the whole text, so
        // trailing fractions and a Z, as in DATE_PATTERN_2 strings, are ignored.
        return utcFormat.parse(utcTime)
    }

    /**
     * 把java.util.Date对象转成指定时区的时间
     *
     * @param utcTime
     * @param simpleDateFormat
     * @param timezone
     * @return
     */
    private fun getTime(utcTime: Date?, simpleDateFormat: String?, timezone: String): String {
        val sdf = SimpleDateFormat(simpleDateFormat, Locale.ENGLISH)
        // The Date is an absolute instant, so only this zone decides the wall-clock text.
        sdf.timeZone = TimeZone.getTimeZone(timezone)
        return sdf.format(utcTime?.time)
    }

    /**
     * 将时间戳按UTC时区格式化
     */
    fun mill2String(mill: Long, format: String?, timezone: String): String {
        val simpleDateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(Date(mill))
    }

    /**
     * 将指定时区的时间字符串转为毫秒数，解析失败时返回当前时间
     */
    fun getTimeLong(time: String?, simpleDateFormat: String?, timezone: String): Long {
        val date: Long
        val sdfLocal = SimpleDateFormat(simpleDateFormat, Locale.ENGLISH)
        try {
            sdfLocal.timeZone = TimeZone.getTimeZone(timezone)
            date = sdfLocal.parse(time).time
        } catch (e: ParseException) {
            e.printStackTrace()
            return Date().time
        }

        return date
    }

    /**
     * 转换本地时间 毫秒
     */
    @Throws(ParseException::class)
    fun getTimeLong(timeInfo: String, timeReg: String): Long {
        // Uses the default zone and locale, so the same text gives different milliseconds on
        // devices in other zones.
        val sdf = SimpleDateFormat(timeReg)
        val date = sdf.parse(timeInfo)
        return date.time
    }
}
