/*
 * Pins down the base utilities' exact outputs, for good and bad input: time formatting, parsing
 * and zone shifts, one-decimal rounding, number parsing, MD5, phone masking and a pattern match.
 */
package com.elrotia.base

import com.elrotia.base.utils.DoubleUtils
import com.elrotia.base.utils.MD5Utils
import com.elrotia.base.utils.PhoneUtils
import com.elrotia.base.utils.RegularMatcher
import com.elrotia.base.utils.TimeConstants
import com.elrotia.base.utils.TimeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The base layer's rules that the screens rest on: times, money, digests, phones. */
class BaseRulesTest {
    /**
     * Read when the test instance is created; restoreZone puts it back after each test so a
     * changed default cannot leak into the next.
     */
    private val defaultZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    @Test
    fun timesFormatParseAndSpan() {
        // 2024-03-05 00:00:00 UTC in seconds
        assertEquals("Mar  05, 2024", TimeUtil.getFormatEnDate(1709596800L, TimeUtil.DATE_PATTERN_18))
        assertNull(TimeUtil.getFormatEnDate(0L, TimeUtil.DATE_PATTERN_18))
        // Only the first 12 characters are compared, so whatever follows the date is left
        // unchecked.
        assertEquals("Mar 05, 2024", TimeUtil.getEnMonthDate("1709596800").let { it.substring(0, 12) })
        assertEquals("", TimeUtil.getEnMonthDate("not a time"))
        // 3725 s = 1 h 2 min 5 s, each part padded to two digits.
        assertEquals("01:02:05", TimeUtil.getTimeHourStrBySeconds(3725))
        assertEquals("2024-03-05", TimeUtil.mill2String(1709596800000L, TimeUtil.DATE_PATTERN_1, "UTC"))
        // Midnight UTC in Nairobi, three hours ahead, reads 03:00; a string that cannot parse
        // comes back as is.
        assertEquals("05/03/2024 03:00", TimeUtil.getTimeForTimeZone("2024-03-05T00:00:00.000000Z", "dd/MM/yyyy HH:mm", "Africa/Nairobi"))
        assertEquals("bad", TimeUtil.getTimeForTimeZone("bad", "dd/MM/yyyy", "UTC"))
        assertEquals(-1L, TimeUtil.string2Millis("bad", SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)))
        assertEquals(1709596800000L, TimeConstants.utcToTimeStamp("2024-03-05T00:00:00.000Z"))
        // A gap of 4 passes and a gap of 5 fails against a limit of 5, so the bound is strict.
        assertTrue(TimeConstants.isLessTimeDifference(10, 14, 5))
        assertFalse(TimeConstants.isLessTimeDifference(10, 15, 5))
        // Reaching the throw means no ParseException escaped, which fails the test.
        try {
            TimeConstants.utcToTimeStamp("2024-03-05")
            throw AssertionError("a date without time must not parse")
        } catch (expected: ParseException) {
        }
    }

    @Test
    fun moneyDigestPhoneAndPassword() {
        // 2.96 rounds to 3 with no trailing .0, while 2.5 keeps its decimal.
        assertEquals("3", DoubleUtils.get1Decimal(2.96))
        assertEquals("2.5", DoubleUtils.get1Decimal(2.5))
        assertNull(DoubleUtils.textToDouble("12a"))
        assertEquals(12.5, DoubleUtils.textToDouble("12.5")!!, 0.0)
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.md5("abc"))
        assertEquals("", MD5Utils.md5(""))
        // Three digits stay at each end and stars fill the rest: five for eleven digits, four for
        // ten.
        assertEquals("138*****678", PhoneUtils.handlePhone2("13812345678"))
        assertEquals("071****678", PhoneUtils.handlePhone2("0712345678"))
        assertEquals("", PhoneUtils.handlePhone2(null))
        assertTrue(RegularMatcher.isCharNumberSpaceDot("seller_01#"))
        assertFalse(RegularMatcher.isCharNumberSpaceDot("abc"))
        assertFalse(RegularMatcher.isCharNumberSpaceDot("seller 01"))
    }
}
