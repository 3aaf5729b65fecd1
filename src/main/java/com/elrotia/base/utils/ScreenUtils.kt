/*
 * Reads the screen width in dp from the display metrics.
 */
package com.elrotia.base.utils

import android.content.Context

object ScreenUtils {
    /**
     * The screen width in dp.
     */
    @JvmStatic
    fun getScreenWidthDp(context: Context): Int {
        val metrics = context.resources.displayMetrics
        // 1080 px at density 2.75 gives 392.7, which is truncated to 392.
        return (metrics.widthPixels / metrics.density).toInt()
    }
}
