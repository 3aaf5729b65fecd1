/*
 * Hands plain text to the system share sheet through a send intent wrapped in a chooser.
 */
package com.gx.glib.utils

import android.content.Context
import android.content.Intent

object ShareUtils {
    /**
     * 通过系统分享面板分享一段文字
     */
    @JvmStatic
    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(intent, null)
        // Starting an activity from a non-activity context without a new-task flag throws.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
