/*
 * Shows toasts with a custom layout from the application context. Every overload resolves string
 * resources through BaseApp and ends in show, which defaults to the center of the screen.
 * showSmallSize builds the same toast with a smaller text size.
 */
package com.elrotia.widgets

import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.elrotia.base.mvvm.base.BaseApp
import com.elrotia.widgets.ext.dp2px

object ToastUtil {
    /**
     * 屏幕中间文本提示
     */
    fun toast(msg: String) {
        show(msg, Gravity.CENTER, Toast.LENGTH_LONG)
    }


    /**
     * 屏幕中间文本提示
     */
    fun toast(resId: Int) {
        show(BaseApp.getInstance().getString(resId), Gravity.CENTER, Toast.LENGTH_LONG)
    }


    fun toast(resId: Int, gravity: Int, duration: Int) {
        show(BaseApp.getInstance().getString(resId), gravity, duration)
    }


    /**
     * 时长/文字 均自定义
     * @param msgId
     * @param dur 时长 Toast.LENGTH_LONG
     */
    fun toastCenter(msgId: Int, dur: Int) {
        show(BaseApp.getInstance().getString(msgId), Gravity.CENTER, dur)
    }

    /**
     * 时长/文字 均自定义
     * @param message
     */
    fun toastCenter(message: String, dur: Int) {
        show(message, Gravity.CENTER, dur)
    }

    /**
     * 短时长，自定义文字 自定义位置
     * @param message
     * @param gravity
     */
    fun toastShort(message: String, gravity: Int) {
        show(message, gravity, Toast.LENGTH_SHORT)
    }

    fun toastShort(resId: Int, gravity: Int) {
        show(BaseApp.getInstance().getString(resId), gravity, Toast.LENGTH_SHORT)
    }

    fun toastLong(message: String, gravity: Int) {
        show(message, gravity, Toast.LENGTH_LONG)
    }

    fun toastLong(resId: Int, gravity: Int) {
        show(BaseApp.getInstance().getString(resId), gravity, Toast.LENGTH_LONG)
    }


    private fun show(msg: String, gravity: Int, duration: Int) {
        val curThreadLooper = Looper.myLooper()
        val mainLooper = Looper.getMainLooper()
        // Calls from any thread other than the main one return silently, and nothing is shown.
        if (curThreadLooper != mainLooper) {
            return
        }
        val ctx = BaseApp.getInstance()

        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_custom_toast, null)
        val messageTv = view.findViewById(R.id.tv_message) as TextView
        messageTv.text = msg

        // The text passed here is empty because the custom view set next replaces the default
        // toast view and carries the message.
        val toast = Toast.makeText(ctx, "", duration)
        toast.view = view

        // Only an exact TOP or BOTTOM value gets an offset (20dp and 60dp). A combined value such
        // as TOP or CENTER_HORIZONTAL falls to the else branch with zero offsets.
        when (gravity) {
            Gravity.TOP -> {
                val yOffset = ctx.dp2px(20)
                toast.setGravity(gravity, 0, yOffset)
            }
            Gravity.BOTTOM -> {
                val yOffset = ctx.dp2px(60)
                toast.setGravity(gravity, 0, yOffset)
            }
            else -> {
                toast.setGravity(gravity, 0, 0)
            }
        }
        toast.show()
    }

    /**
     * 小字体
     */
    fun showSmallSize(msg: String, gravity: Int, duration: Int) {
        val ctx = BaseApp.getInstance()
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_custom_toast, null)
        val messageTv = view.findViewById(R.id.tv_message) as TextView
        messageTv.text = msg
        messageTv.textSize = 14f
        val toast = Toast.makeText(ctx, "", Toast.LENGTH_LONG)
        toast.view = view
        when (gravity) {
            Gravity.TOP -> {
                val yOffset = ctx.dp2px(20)
                toast.setGravity(gravity, 0, yOffset)
            }
            Gravity.BOTTOM -> {
                val yOffset = ctx.dp2px(60)
                toast.setGravity(gravity, 0, yOffset)
            }
            else -> {
                toast.setGravity(gravity, 0, 0)
            }
        }
        // The toast is created with LENGTH_LONG, and the requested duration replaces it here
        // before showing.
        toast.duration = duration
        toast.show()
    }
}
