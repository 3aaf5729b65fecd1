/*
 * Reads the current display width in pixels from a context's resources.
 */
package com.gx.glib.utils

import android.content.Context

object DeviceUtils {
    /**
     * 屏幕宽度（像素）
     */
    @JvmStatic
    fun getScreenWidthInPx(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
