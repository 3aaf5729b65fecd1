/*
 * Pretty-prints any object as JSON with Gson, and unwraps a quoted, escaped JSON string.
 */
package com.elrotia.seller.utils

import com.google.gson.GsonBuilder

object GSonFormatUtils {

    fun formatJson(json: Any): String {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setPrettyPrinting()

        val mGson = gsonBuilder.create()
        return mGson.toJson(json)
    }

    fun strToJsonStr(jsonStr: String): String {
        // Removes every backslash, even inside values, then one surrounding quote from each end.
        var strAfter = jsonStr.replace("\\", "")

        if (strAfter.startsWith("\"")) {
            strAfter = strAfter.substring(1, strAfter.length)
        }

        if (strAfter.endsWith("\"")) {
            strAfter = strAfter.substring(0, strAfter.length - 1)
        }

        return strAfter
    }
}
