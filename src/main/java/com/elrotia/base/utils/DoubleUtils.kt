/*
 * Formats doubles to one decimal place or as a two-decimal percentage, and parses text into a
 * nullable Double.
 */
package com.elrotia.base.utils

import java.text.DecimalFormat

object DoubleUtils {

    /**
     *  保留一位小数
     */
    fun get1Decimal(d: Double): String {
        val df = DecimalFormat("#.0")
        var str = df.format(d)
        // A whole result drops its ".0": 3.0 gives "3", and 0.04 formats as ".0", so it becomes ""
        // and then "0".
        if (str.endsWith(".0")) {
            str = str.substring(0, str.length - 2)
            if (str.isEmpty() || str == "-") {
                str = "0"
            }
        }
        return str
    }

    @JvmStatic
    fun getDoublePercent(text: Double): String {
        return String.format("%.2f", text * 100)
    }

    /**
     *  数字文字转换Double类型
     */
    fun textToDouble(text: String?): Double? {
        var d: Double? = null
        try {
            text?.let {
                d = it.toDouble()
            }
        } catch (e: Exception) {
        }
        return d
    }
}
