/*
 * Formats numbers as text for display: grouped integers, two-decimal values, percentages and
 * compact K/M abbreviations. It also has a digit-only check and a sign prefix. Each nullable
 * formatter returns "0" for null input.
 */
package com.elrotia.seller.glib.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object GNumberFormat {
    fun formatNumber(f: Int?): String {
        return f?.let {
            NumberFormat.getNumberInstance(Locale.US).format(it)
        } ?: "0"
    }

    fun keep2Deci(f: Double?): String {
        return f?.let {
            DecimalFormat("0.00").format(it)
        } ?: "0"
    }
    fun keep2DeciPercent(f: Double?): String {
        return f?.let {
            DecimalFormat("0.00").format(it * 100)
        } ?: "0"
    }
    /**
     * The first fractional digit picks the form: 1,050,000 gives 1050000%1000000/100000 = 0, so
     * "1M", while 1,234,000 gives "1.2M". Negative numbers fall through to the plain branch.
     */
    fun formatNumberWith1Dot(number: Int): String {
        var result = ""
        if (number >= 1_000_000) {
            if (number%1_000_000/100000==0)
                result= "${number / 1_000_000}M"
            else
                result = DecimalFormat("0.0").format(10 * (number * 0.1) / 1_000_000)+"M"
        } else if (number >= 1_000) {
            if (number%1000/100==0)
                result= "${number / 1_000}K"
            else
                result = DecimalFormat("0.0").format(10 * (number * 0.1) / 1_000)+"K"
        } else {
            result = "$number"
        }
        return result
    }
    /**
     * An empty string returns true because the loop never runs. A sign or a decimal point makes it
     * false.
     */
    fun isNumber(str: String): Boolean {
        for (c in str.toCharArray()) {
            if (!Character.isDigit(c)) return false
        }
        return true
    }
    /**
     * Only positive values gain "+", so zero stays "0" and negatives keep their own minus.
     */
    fun getSignedIntValue(value:Int):String{
        return if(value>0){
            "+$value"
        }else{
            "$value"
        }
    }
}
