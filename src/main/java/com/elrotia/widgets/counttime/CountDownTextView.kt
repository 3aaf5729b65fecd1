/*
 * Text view that runs one CountDownTimer at a time and switches between a counting state and its
 * normal text. The fluent setters only store options. startCountDown applies them, disables the
 * view unless clicks are allowed while counting, and shows the first value at once. Every way out
 * of counting (timer finish, cancelCountDown and detaching from the window) goes through
 * finishCountDown, which re-enables the view and restores normalText.
 */
package com.elrotia.widgets.counttime

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elrotia.widgets.WidgetsUtils

/**
 * 倒计时文本（如获取验证码）：startCountDown 后每秒显示 前缀+剩余秒数+后缀，结束后恢复 normalText
 */
class CountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var normalText: String = ""
    private var countDownPrefix: String = ""
    private var countDownSuffix: String = ""
    private var closeKeepCountDown = false
    private var countDownClickable = false
    private var showFormatTime = false
    private var timer: CountDownTimer? = null

    /**
     * 是否正在倒计时
     */
    var isCounting = false
        private set

    fun setNormalText(text: String): CountDownTextView {
        normalText = text
        // While counting, the new text is only stored and appears when the count ends.
        if (!isCounting) setText(text)
        return this
    }

    fun setCountDownText(prefix: String, suffix: String): CountDownTextView {
        countDownPrefix = prefix
        countDownSuffix = suffix
        return this
    }

    /**
     * 离开界面（从窗口移除）时是否继续倒计时
     */
    fun setCloseKeepCountDown(keep: Boolean): CountDownTextView {
        closeKeepCountDown = keep
        return this
    }

    /**
     * 倒计时期间是否可点击
     */
    fun setCountDownClickable(clickable: Boolean): CountDownTextView {
        countDownClickable = clickable
        return this
    }

    /**
     * 剩余时间是否以 mm:ss 形式显示
     */
    fun setShowFormatTime(formatTime: Boolean): CountDownTextView {
        showFormatTime = formatTime
        return this
    }

    fun startCountDown(seconds: Int) {
        // Cancels any running timer first, so two timers never write the text at once.
        cancelCountDown()
        // A zero or negative duration leaves the view in its normal state.
        if (seconds <= 0) return
        isCounting = true
        isClickable = countDownClickable
        isEnabled = countDownClickable
        // Shows the full duration right away instead of waiting for the first tick.
        showRemaining(seconds.toLong() * 1000)
        timer = object : CountDownTimer(seconds.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                showRemaining(millisUntilFinished)
            }

            override fun onFinish() {
                finishCountDown()
            }
        }.start()
    }

    private fun showRemaining(millis: Long) {
        // Rounds up, so 59.6 s left shows as 60.
        val secondsLeft = (millis + 999) / 1000
        // With formatting on, the rounded seconds are turned back into milliseconds for
        // WidgetsUtils.formatTime; otherwise the bare number is shown, such as 60.
        val time = if (showFormatTime) WidgetsUtils.formatTime(secondsLeft * 1000) else secondsLeft.toString()
        text = countDownPrefix + time + countDownSuffix
    }

    private fun finishCountDown() {
        timer = null
        isCounting = false
        isEnabled = true
        isClickable = true
        text = normalText
    }

    fun cancelCountDown() {
        timer?.cancel()
        // Restores the view only when a count was running, so calling this while idle leaves the
        // text alone.
        if (isCounting) finishCountDown()
    }

    override fun onDetachedFromWindow() {
        // Without the keep flag, detaching cancels the timer and restores the normal text; with
        // it, the timer keeps running and keeps updating the detached view.
        if (!closeKeepCountDown) cancelCountDown()
        super.onDetachedFromWindow()
    }
}
