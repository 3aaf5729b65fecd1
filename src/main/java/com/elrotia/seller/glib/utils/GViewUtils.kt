/*
 * Puts a 22dp status drawable on the right side of a RadioButton.
 */
package com.elrotia.seller.glib.utils

import android.content.Context
import android.widget.RadioButton
import com.elrotia.seller.R

object GViewUtils {
    fun initRadioButtonDrawable(context: Context, rb: RadioButton) {
        val drawable1 = context.resources.getDrawable(R.drawable.circle_red_checkbox_status)
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to a
        // 22dp square first.
        drawable1.setBounds(
            0,
            0,
            GScreenUtils.dpToPx(context, 22f).toInt(),
            GScreenUtils.dpToPx(context, 22f).toInt()
        )
        rb.setCompoundDrawables(null, null, drawable1, null)
    }
}
