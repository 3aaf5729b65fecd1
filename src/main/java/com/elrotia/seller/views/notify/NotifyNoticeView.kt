/*
 * Shows a banner asking to enable notifications, only while they are off. The view checks the
 * state at construction and opens system settings when tvOpen is tapped. If its context is a
 * LifecycleOwner, it also registers a NotificationObserver that rechecks the state on every
 * resume.
 */
package com.elrotia.seller.views.notify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.elrotia.seller.R
import com.elrotia.seller.glib.utils.GSystemUtils
import com.elrotia.seller.manager.PageManager

/**
 * 通知开关 view
 */
class NotifyNoticeView(context: Context, attr: AttributeSet?) : RelativeLayout(context, attr) {

    /**
     * Declared before init so that the layout exists when init calls checkNotificationStatus.
     */
    var myRootView: View? = LayoutInflater.from(context).inflate(R.layout.view_notify_notice, this, true)

    init {
        // 检查通知状态并更新 UI
        checkNotificationStatus()
        // 打开系统设置
        myRootView?.run {
            findViewById<TextView?>(R.id.tvOpen)?.setOnClickListener {
                PageManager.toSystemSetting(context)
            }
        }
        myRootView?.findViewById<TextView?>(R.id.tvDes)?.isSelected=true;

        // 注册生命周期观察者
        if (context is LifecycleOwner) {
            val lifecycleOwner = context as LifecycleOwner
            val notificationObserver = NotificationObserver(context, this)
            lifecycleOwner.lifecycle.addObserver(notificationObserver)
        }


    }

    /**
     * 检查当前通知权限状态
     */
    fun checkNotificationStatus() {
        if (GSystemUtils.checkNotificationEnable(context)) {
            // 通知权限打开状态 - 隐藏 view
            myRootView?.run {
                // myRootView is this view, so GONE hides the whole banner and frees its space.
                visibility = View.GONE
            }
        } else {
            // 通知权限关闭状态 - show view
            myRootView?.run {
                visibility = View.VISIBLE
            }
        }
    }


}
