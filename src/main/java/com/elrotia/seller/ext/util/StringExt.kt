package com.elrotia.seller.ext.util

import com.google.gson.Gson
import java.util.regex.Pattern
import kotlin.text.toIntOrNull

/**
 * Valid a email string isEmail.
 *
 */
fun String?.isEmail(): Boolean {
    // Null gives false; the pattern must match the whole string, not a part.
    return this?.let { Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$", this) }
            ?: false
}

/**
 * checked a string is a int
 */
fun String?.isInt(): Boolean {
    // Values outside the Int range also give false.
    return this?.toIntOrNull() != null
}

/**
 * 将对象序列化为Json字符串（使用Gson框架实现）.
 */
fun Any?.toJson(): String {
    // A null receiver yields the text "null".
    return Gson().toJson(this)
}
