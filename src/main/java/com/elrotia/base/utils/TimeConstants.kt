/*
 * Gathers time helpers: the current Unix time in seconds, an absolute-difference check, parsing of
 * millisecond-precision UTC strings, and formatting of second or millisecond timestamps in the
 * device zone, plus millisecond multipliers for common units.
 */
package com.elrotia.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs

object TimeConstants {
    /**
     * 获取时间戳
     */
    fun get10TimeStamp(): Long {
        return System.currentTimeMillis() / 1000
    }

    /**
     * 判断两个时间相差是否小于 timeDifference
     */
    fun isLessTimeDifference(firstTime: Int, secondTime: Int, timeDifference: Int): Boolean {
        return abs(firstTime - secondTime) < timeDifference
    }

    /**
     * utc 转为时间戳
     */
    @Throws(ParseException::class)
    fun utcToTimeStamp(utcTime: String): Long {
        val local_template = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val simpleDateFormat = SimpleDateFormat(local_template);
        // The pattern quotes Z as a literal, so the zone must be set to UTC or the text would be
        // read as local time; input lacking the three millisecond digits throws ParseException.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC");
        return simpleDateFormat.parse(utcTime).time//毫秒为单位
    }

    /**
     * 时间戳转为指定格式的时间字符串
     */
    fun getTimeForTimeZone(utcTime: Long): String {
        return getTimeForTimeZone(utcTime, "dd MMM, yyyy HH:mm")
    }

    /**
     * 时间戳转为指定格式的时间字符串
     */
    fun getTimeForTimeZone(utcTime: Long, format: String): String {
        val sdf = SimpleDateFormat(format)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis =
                if (utcTime.toString().length <= 12) utcTime * 1000 else utcTime // 时间戳为10位*1000，时间戳为13位的话不用乘1000
        return sdf.format(calendar.time)
    }

    fun getTimeFormatA(timeStamp: Long) {

    }


    @Retention(AnnotationRetention.SOURCE)
    annotation class Unit

    /**
     * 时间相关常量
     */
    // 毫秒与毫秒的倍数
    const val MSEC = 1

    // 秒与毫秒的倍数
    const val SEC = 1000

    // 分与毫秒的倍数
    const val MIN = 60000

    // 时与毫秒的倍数
    const val HOUR = 3600000

    //天与毫秒的倍数
    const val DAY = 86400000
}
