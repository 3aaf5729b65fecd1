/*
 * Opens links in other apps with ACTION_VIEW intents: one for a user profile link, and one for a
 * store listing built from a package name.
 */
package com.gx.glib.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object AppOpener {
    /**
     * 打开到tiktok用户
     * @param tiktokLink String 用户主页链接
     */
    fun openTikTokUserProfile(ac: Activity, tiktokLink: String) {
        val intent: Intent
        val uri = Uri.parse(tiktokLink)
        intent = Intent(Intent.ACTION_VIEW, uri)

        // 检查是否有应用可以打开该链接
        if (intent.resolveActivity(ac.getPackageManager()) != null) {
            // The activity starts only when some activity resolves the intent; otherwise the call
            // silently does nothing.
            ac.startActivity(intent)
        }
    }

    /**
     * 打开到特定的谷歌商店页
     * @param context Context
     * @param packageName String
     */
    fun openPlayStore(context: Context, packageName: String) {
        // The package name is inserted unencoded as the id query parameter, for example
        // id=com.example.app.
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
