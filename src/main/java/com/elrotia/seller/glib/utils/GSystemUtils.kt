/*
 * Reports whether notifications are enabled for the app, using NotificationManagerCompat. The
 * public method delegates to the private helper.
 */
package com.elrotia.seller.glib.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object GSystemUtils {
    fun checkNotificationEnable(context: Context): Boolean{
        return isNotificationEnabled(context)
    }
    private fun isNotificationEnabled(context: Context): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        return notificationManagerCompat.areNotificationsEnabled()
    }
}
