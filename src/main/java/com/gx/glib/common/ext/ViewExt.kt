package com.gx.glib.common.ext

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.WindowManager

/**
 * 全屏显示：隐藏状态栏
 */
fun Activity.setFullScreen() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
}

/**
 * 防重复点击：两次点击间隔小于 [interval] 毫秒时忽略后一次
 */
fun View.setSafeOnClickListener(interval: Long = 800L, onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onSafeClick(it)
        }
    }
}
