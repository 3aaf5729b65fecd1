/*
 * Draws a 270-degree arc in a centered square and keeps it spinning by scheduling its own next
 * draw from onDraw about every 16 ms, advancing 10 degrees each time.
 */
package com.elrotia.widgets.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 加载指示：一段转动的圆弧，颜色由 setIndicatorColor 设置
 */
class LoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#DD3131")
    }
    private val arcBounds = RectF()
    private var startAngle = 0f

    fun setIndicatorColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The square's side is the smaller content dimension. Example: content of 100 by 60 gives
        // side 60, stroke 6 and a 20 px horizontal offset.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0) return
        paint.strokeWidth = size / 10f
        val half = paint.strokeWidth / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        arcBounds.set(left + half, top + half, left + size - half, top + size - half)
        canvas.drawArc(arcBounds, startAngle, 270f, false, paint)
        // Scheduling stops while the view is hidden or detached; the next draw restarts the spin.
        if (visibility == VISIBLE && isAttachedToWindow) {
            startAngle = (startAngle + 10f) % 360f
            postInvalidateDelayed(16)
        }
    }
}
