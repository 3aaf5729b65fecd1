/*
 * An open ConstraintLayout whose background starts out fully transparent, so whatever lies behind
 * it stays visible.
 */
package com.elrotia.seller.views.chat

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

open class ChatLayout(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    init {
        setBackgroundColor(Color.parseColor("#00000000"))
    }
}
