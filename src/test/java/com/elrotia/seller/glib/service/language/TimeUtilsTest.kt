/*
 * Checks the app's time formatting and range helpers against one fixed instant,
 * 2024-03-05T21:30:15Z, with the device clock set to UTC and the store zone at UTC+3. An English
 * and a Chinese context are built from the same application, so each format is checked in both
 * languages. The first test covers parsing, sending and showing times. The second covers day, week
 * and month bounds, which are only exact because the JVM default zone stays UTC until the After
 * method puts the saved zone back.
 */
package com.elrotia.seller.glib.service.language

import android.content.Context
import android.content.res.Configuration
import com.elrotia.base.mvvm.base.BaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The time rules the order, insight, flash-sale and chat screens show and send. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseApp::class)
class TimeUtilsTest {
    /**
     * Saved before the Before method changes the JVM-wide default zone, so later tests in the same
     * JVM do not run in UTC.
     */
    private val defaultZone = TimeZone.getDefault()
    private lateinit var en: Context
    private lateinit var zh: Context

    @Before
    fun setUp() {
        // Device in UTC; no store region saved, so the store zone is Nairobi (UTC+3).
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // One application, two configuration contexts: only the locale differs, so any difference
        // in output comes from the language alone.
        val app = RuntimeEnvironment.getApplication()
        en = withLocale(app, Locale.ENGLISH)
        zh = withLocale(app, Locale.CHINA)
    }

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    @Test
    fun utcStringsAreParsedSentAndShownPerLanguageAndZone() {
        // Microsecond precision with a Z suffix; the expected value shows that the extra digits
        // are dropped when parsing to milliseconds.
        val utc = "2024-03-05T21:30:15.000000Z"
        val stamp = 1709674215000L
        assertEquals(stamp, TimeUtils.utcToTimeStamp(utc))
        // An unparseable string gives 0 rather than an exception.
        assertEquals(0L, TimeUtils.utcToTimeStamp("not a time"))
        assertEquals("2024-03-05T21:30:15.000Z", TimeUtils.formatUtcTimeStr(Date(stamp)))

        // English shows day, month name and year; Chinese shows year-month-day, both still in UTC.
        assertEquals("05 Mar 2024 21:30:15", TimeUtils.formatUtcTimeStampWithStr(en, utc))
        assertEquals("2024-03-05 21:30:15", TimeUtils.formatUtcTimeStampWithStr(zh, utc))
        // The ByTimeZone form shifts into the store zone: 21:30 UTC plus 3 hours is 00:30 on 6
        // March.
        assertEquals("06 Mar 2024 00:30:15", TimeUtils.formatUtcTimeByTimeZone(en, utc))
        assertEquals("05 Mar 2024 21:30:15", TimeUtils.formatUtcTime(en, stamp))
        assertEquals("05 Mar 2024", TimeUtils.formatUtcTimeByYMD(en, utc))
        assertEquals("", TimeUtils.formatUtcTimeByYMD(en, null))
        // A string that cannot be parsed is shown as it came, not as an empty string.
        assertEquals("bad", TimeUtils.formatUtcTimeStampWithStr(en, "bad"))
        assertEquals("2024-03-05", TimeUtils.formatUtcTimeWithYMD(zh, stamp))
        assertEquals("05 Mar", TimeUtils.formatUtcTimeWithMD(en, stamp))
        assertEquals("03-05", TimeUtils.formatUtcTimeWithMD(zh, stamp))

        // Chat stamps come in seconds or milliseconds and show on a 12-hour clock.
        assertEquals("05 Mar 2024 09:30 PM", TimeUtils.formatUtcTimeStampWithLongAnd12(en, stamp))
        // The seconds value 1709674215 fits in an Int, and it formats the same as the milliseconds
        // value.
        assertEquals("05 Mar 2024 09:30 PM", TimeUtils.formatUtcTimeStampWithLongAnd12(en, (stamp / 1000).toInt()))

        // Flash-sale dates are the store's days.
        assertEquals("2024-03-06", TimeUtils.formatYMD(Date(stamp)))
        // 21:30 UTC is already 00:30 on 6 March in the store zone, so the store's day is the 6th.
        assertEquals("06 Mar 2024", TimeUtils.formatYMDFormat(en, Date(stamp)))

        // Report dates carry no zone; notice times are UTC.
        assertEquals("05 Mar 2024", TimeUTCUtils.formatDateToStrNoTimeZone(en, "2024-03-05"))
        assertEquals("03-05", TimeUTCUtils.formatMMDD(zh, "2024-03-05"))
        assertEquals("", TimeUTCUtils.formatMMDD(en, null))
        // Unlike formatUtcTimeByTimeZone, this shows the UTC day, 5 March, not the store's day.
        assertEquals("05 Mar 2024", TimeUTCUtils.formatYYMMDD(en, utc))
        assertEquals(stamp, TimeUTCUtils.utcToTimeStampToDate(utc).time)
    }

    @Test
    fun rangesRunFromMidnightToTheLastMillisecond() {
        // true asks for the start of the day and false for its end.
        val today = TimeUtils.getAgoDay(0, true)
        val todayEnd = TimeUtils.getAgoDay(0, false)
        assertEquals(DAY - 1, todayEnd.time - today.time)
        // With the device in UTC, local midnight is an exact multiple of a day since the epoch.
        assertEquals(0L, today.time % DAY)
        assertEquals(today.time - 7 * DAY, TimeUtils.getAgoDay(7, true).time)
        // A negative count goes forward: -1 is tomorrow's midnight.
        assertEquals(today.time + DAY, TimeUtils.getAgoDay(-1, true).time)

        val picked = Date(1709674215000L)
        // With the device in UTC, 1709596800000 is 5 March at 00:00:00.000 and 1709683199999 is
        // 23:59:59.999 the same day.
        assertEquals(1709596800000L, TimeUtils.autoCompleteFirstSecond(picked).time)
        assertEquals(1709683199999L, TimeUtils.autoCompleteLastSecond(picked).time)
        // In the store zone the same instant is already 6 March.
        assertEquals(1709672400000L, TimeUtils.autoCompleteFirstSecondByTomeZone(picked).time)
        // The store-zone day of 6 March begins at 21:00 UTC on the 5th (1709672400000) and ends
        // one day less 1 ms later.
        assertEquals(1709758799999L, TimeUtils.autoCompleteLastSecondByTimeZone(picked).time)
        val storeTomorrow = TimeUtils.getAgoDayByTimeZone(-1, true).time
        // A store-zone midnight is 21:00 UTC, so adding 3 hours lands on a UTC midnight.
        assertEquals(0L, (storeTomorrow + 3 * HOUR) % DAY)
        assertTrue(storeTomorrow > System.currentTimeMillis() && storeTomorrow <= System.currentTimeMillis() + DAY)

        // Weeks run Monday to Sunday.
        val weekStart = TimeUtils.getStartOfCurrentWeek()
        // Calendar.getInstance uses the UTC default set in the Before method, so the weekday is
        // read in the same zone the bounds were built in.
        assertEquals(Calendar.MONDAY, Calendar.getInstance().apply { time = weekStart }.get(Calendar.DAY_OF_WEEK))
        assertTrue(weekStart.time <= today.time && today.time < weekStart.time + 7 * DAY)
        assertEquals(weekStart.time + 7 * DAY - 1, TimeUtils.getEndOfCurrentWeek().time)
        assertEquals(weekStart.time - 7 * DAY, TimeUtils.getStartOfLastWeek().time)
        assertEquals(weekStart.time - 1, TimeUtils.getEndOfLastWeek().time)
        assertEquals(weekStart.time - 14 * DAY, TimeUtils.getStartOfWeekAgo(2).time)
        // Two weeks ago ends 1 ms before last week starts.
        assertEquals(weekStart.time - 7 * DAY - 1, TimeUtils.getEndOfWeekAgo(2).time)

        val monthStart = TimeUtils.getStartOfCurrentMonth()
        assertEquals(1, Calendar.getInstance().apply { time = monthStart }.get(Calendar.DAY_OF_MONTH))
        assertEquals(monthStart.time - 1, TimeUtils.getEndOfLastMonth().time)
        val lastMonth = Calendar.getInstance().apply { time = TimeUtils.getStartOfLastMonth() }
        assertEquals(1, lastMonth.get(Calendar.DAY_OF_MONTH))
        // Adding one month to last month's first day gives this month's first day, which checks
        // both ends of the last month.
        assertEquals(monthStart.time, lastMonth.apply { add(Calendar.MONTH, 1) }.timeInMillis)
    }

    /**
     * The copied configuration keeps everything but the locale.
     */
    private fun withLocale(context: Context, locale: Locale): Context =
        context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(locale) })

    private companion object {
        const val HOUR = 3_600_000L
        // Fixed 24-hour days; this only holds because UTC has no daylight-saving shifts.
        const val DAY = 24 * HOUR
    }
}
