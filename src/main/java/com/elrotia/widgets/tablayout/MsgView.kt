package com.elrotia.widgets.tablayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Tab 上的消息数角标：红底白字的圆角标签，数量为 0 时隐藏
 */
class MsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val badgeBackground = GradientDrawable().apply {
        setColor(Color.parseColor("#DD3131"))
    }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackground(badgeBackground)
    }

    fun setBackgroundColorInt(color: Int) {
        badgeBackground.setColor(color)
    }

    /**
     * 显示消息数，超过 99 显示 99+
     */
    fun setMsgCount(count: Int) {
        visibility = if (count > 0) View.VISIBLE else View.GONE
        text = if (count > 99) "99+" else count.toString()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        badgeBackground.cornerRadius = h / 2f
    }
}
