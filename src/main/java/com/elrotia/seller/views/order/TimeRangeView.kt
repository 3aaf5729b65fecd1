/*
 * Shows a title, an optional date subtitle and a checkbox from one inflated layout. The setters
 * write directly to those child views, and setCheckedCall relays checkbox state changes to a
 * caller-supplied callback.
 */
package com.elrotia.seller.views.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrotia.seller.R
import com.elrotia.seller.callback.KBooleanCallback
import com.elrotia.seller.glib.service.language.TimeUtils
import java.util.Date

class TimeRangeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var myRootView: View? = null

    init {
        myRootView = LayoutInflater.from(context).inflate(R.layout.view_time_range, this, true)
    }

    fun setTitle(text: String) {
        myRootView?.findViewById<TextView>(R.id.tv_title)?.text = text
    }

    /**
     * Both dates are formatted from epoch millis by TimeUtils.formatUtcTimeWithMD. When isShowEnd
     * is true they are joined by a box-drawing dash; when it is false only the start date is
     * shown.
     */
    fun setSubTitle(isShowEnd: Boolean, subStartDate: Date, subEndDate: Date) {
        myRootView?.findViewById<TextView>(R.id.tv_sub_title)?.let {
            val platformTime = if (isShowEnd) {
                TimeUtils.formatUtcTimeWithMD(context, subStartDate.time) + " \u2500 " + TimeUtils.formatUtcTimeWithMD(context, subEndDate.time)
            } else {
                TimeUtils.formatUtcTimeWithMD(context, subStartDate.time).toString()
            }
            it.text = platformTime
        }
    }

    /**
     * Nothing here makes the subtitle visible again, so a later setSubTitle sets its text while it
     * stays hidden.
     */
    fun hideSubTitle() {
        myRootView?.findViewById<TextView>(R.id.tv_sub_title)?.visibility = View.GONE
    }

    /**
     * Setting a listener replaces any earlier one. The callback also fires for programmatic
     * changes made through setCheckedStatus.
     */
    fun setCheckedCall(callback: KBooleanCallback) {
        myRootView?.findViewById<CheckBox>(R.id.cb)?.setOnCheckedChangeListener { _, isChecked ->
            callback.onCall(isChecked)
        }
    }

    /**
     * The callback runs only if this call actually changes the checked state.
     */
    fun setCheckedStatus(isChecked: Boolean) {
        myRootView?.findViewById<CheckBox>(R.id.cb)?.isChecked = isChecked
    }

}
