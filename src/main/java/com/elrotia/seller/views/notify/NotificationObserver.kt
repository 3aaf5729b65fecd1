/*
 * Rechecks the notice view each time the observed lifecycle resumes, so returning from system
 * settings updates its visibility.
 */
package com.elrotia.seller.views.notify

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class NotificationObserver(private val context: Context, private val notifyNoticeView: NotifyNoticeView) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // 在onResume中检查通知状态
        notifyNoticeView.checkNotificationStatus()
    }

}
