/*
 * A horizontal countdown shows a duration as zero-padded hours, minutes and seconds in three text
 * views of its bound layout, then tells a listener when time runs out. startCountDown replaces any
 * running timer with a new one that ticks once a second. Each tick turns the remaining
 * milliseconds into whole seconds and splits them with secToTime. stopCountDown cancels the held
 * timer, and the listener is not called.
 */
package com.elrotia.widgets.textview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseLinearLayout
import com.elrotia.widgets.databinding.LayoutCountDownTimeBinding
import com.orhanobut.logger.Logger

class HMSCountDownTextView : BaseLinearLayout<LayoutCountDownTimeBinding> {
    private var mCountDownTimer: CountDownTimer? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun layout(): Int = R.layout.layout_count_down_time


    fun startCountDown(durTime: Long, listener: OnTimeListener?) {
        // Cancels the previous timer first, so two timers never write into the same views.
        mCountDownTimer?.cancel()
        Logger.i("countDownTimer: time:$durTime")
        mCountDownTimer = object : CountDownTimer(durTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second, so 3725999 ms becomes 3725 s and
                // shows as "01", "02", "05".
                val timeStr = secToTime(millisUntilFinished / 1000)
                mDataBinding.tvTimeHour.text = timeStr[0]
                mDataBinding.tvTimeMin.text = timeStr[1]
                mDataBinding.tvTimeSec.text = timeStr[2]
            }

            override fun onFinish() {
                // Runs only when the timer expires on its own, not after cancel.
                listener?.onTimeEnded()
            }
        }
        mCountDownTimer?.start()
    }

    fun stopCountDown() {
        mCountDownTimer?.cancel()
    }


    /**
     * Below one hour the hour slot is "00", so 59 gives "00", "00", "59", and zero or a negative
     * value gives all "00".
     */
    fun secToTime(time: Long): Array<String?> {
        val timeStr = arrayOfNulls<String>(3)
        if (time <= 0) {
            timeStr[0] = "00"
            timeStr[1] = "00"
            timeStr[2] = "00"
            return timeStr
        } else {
            val minute = time / 60
            if (minute < 60) {
                val second = time % 60
                timeStr[0] = "00"
                timeStr[1] = unitFormat(minute)
                timeStr[2] = unitFormat(second)
                return timeStr
            }
            val hour = minute / 60
            val minut = minute % 60
            timeStr[0] = unitFormat(hour)
            timeStr[1] = unitFormat(minut)
            // Seconds are what remains after whole hours and minutes, so 3725 minus 3600 minus 120
            // gives 5.
            timeStr[2] = unitFormat(time - hour * 3600 - minut * 60)
            return timeStr
        }
    }

    private fun unitFormat(i: Long): String? {
        // Only 0 to 9 get a leading zero, so an hour count of 100 or more prints in full.
        return if (i in 0..9) {
            "0$i"
        } else {
            "" + i
        }
    }

    interface OnTimeListener {
        fun onTimeEnded()
    }
}
