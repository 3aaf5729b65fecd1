/*
 * Small helpers for views: finding the AppCompatActivity behind a context to hide or show its
 * support action bar, formatting a playback position as clock text, and building paths for the
 * picture cache.
 */
package com.elrotia.widgets

import android.content.Context
import com.elrotia.base.utils.TimeConstants
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import java.util.Formatter
import java.util.Locale

object WidgetsUtils {

    /**
     * Recursion unwraps only the appcompat ContextThemeWrapper through baseContext. Any other
     * context type, or null, yields null.
     */
    fun getAppCompActivity(context: Context?): AppCompatActivity? {
        if (context == null) return null
        if (context is AppCompatActivity) {
            return context
        } else if (context is ContextThemeWrapper) {
            return getAppCompActivity(context.baseContext)
        }
        return null
    }

    /**
     * 隐藏系统默认 ActionBar
     */
    fun hideActionBar(context: Context?) {
        // Nothing happens when no activity is found or it has no support action bar.
        if (getAppCompActivity(context) != null) {
            getAppCompActivity(context)?.supportActionBar?.hide()
        }
    }

    /**
     * 显示系统默认 ActionBar
     */
    fun showActionBar(context: Context?) {
        if (getAppCompActivity(context) != null) {
            getAppCompActivity(context)?.supportActionBar?.show()
        }
    }

    /**
     * 播放进度转 时分秒对应时间
     */
    fun formatTime(timeMs: Long): String {
        // A value of zero or less, or at or above TimeConstants.DAY, yields "00:00".
        if (timeMs <= 0 || timeMs >= TimeConstants.DAY) return "00:00"
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        // For 3,725,000 ms: 3725 seconds gives hours 1, minutes 2, seconds 5, so the result is
        // "1:02:05". For 65,000 ms, hours is 0, so the result is "01:05".
        val hours = totalSeconds / 3600
        val stringBuilder = StringBuilder()
        val formatter = Formatter(stringBuilder, Locale.getDefault())
        return if (hours > 0) formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        else formatter.format("%02d:%02d", minutes, seconds).toString()
    }


    /**
     * 取图片缓存的 Root 路径
     */
    fun getCachePath(context: Context): String {
        // Uses the app's external Pictures directory when storage is mounted, or else the internal
        // cache directory. Both paths end in "/Elrotia/".
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())
            // The path is only built as a string here, and no directory is created.
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Elrotia/"
        else context.cacheDir.toString() + "/Elrotia/"
    }

    /**
     * 取图片缓存 Path，Elrotia/media/
     */
    fun getCacheMediaPath(context: Context): String {
        // Yields the cache root plus "media/", so "<root>/Elrotia/media/".
        return getCachePath(context) + "media/"
    }

}
