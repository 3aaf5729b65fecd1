/*
 * Text helpers: null-aware comparison, reading and writing EditText values, grouped integers, and
 * masking of emails or long digit strings for display. The extension variants delegate to the
 * two-argument forms.
 */
package com.elrotia.seller.glib.utils

import android.text.TextUtils
import android.widget.EditText

object GTextUtils {
    /**
     * Null and empty count as equal, so "" and null give true. Otherwise a null str1 gives false.
     */
    fun checkStrSame(str1: String?, str2: String?): Boolean {
        return if (TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)) {
            true
        } else (str1?.equals(str2)) ?: false
    }

    /**
     * The JvmName is needed because this extension compiles to the same (String, String) signature
     * as the function above.
     */
    @JvmName("checkStrSameWith")
    fun String?.checkStrSame(other: String?): Boolean = checkStrSame(this, other)

    fun getEdittextInput(et: EditText): String? {
       return et.text?.toString()
    }

    @JvmName("getEdittextInputOf")
    fun EditText.getEdittextInput(): String? = getEdittextInput(this)
    fun setEdittextValue(et: EditText, text: String?){
        et.setText(text ?: "")
    }

    fun formatNumber(f: Int?): String {
        return f?.let {
            // Grouping follows the default locale, unlike GNumberFormat, which fixes Locale.US.
            String.format("%,d", f)
        } ?: "0"
    }

    fun filterSensitive(str: String?): String {
        return if (str!=null){
            if (com.gx.glib.utils.TextUtils.isEmail(str)){
                val strs=str.split("@")
                val ps= StringBuilder(strs[0])
                val lastIndex=ps.length
                for (i in 1 until 4) {
                    val index=lastIndex-i
                    if (index>0)
                        ps.setCharAt(index, '*')
                }
                ps.toString()+"@"+strs[1]
            }else if (str.length>=7&&com.gx.glib.utils.TextUtils.isAllDigits(str)){
                "${str.dropLast(3)}***"
            }else{
                str
            }
        }else{
            ""
        }
    }
}
