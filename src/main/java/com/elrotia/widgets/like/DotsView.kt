/*
 * Draws seven dots evenly spaced around the center, moving outward and shrinking as progress goes
 * from 0 to 1. start animates progress, and nothing is drawn at exactly 0 or 1.
 */
package com.elrotia.widgets.like

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * 点赞动画的散开圆点：progress 从 0 到 1 时一圈圆点向外散开并缩小
 */
class DotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FF6047")
    }

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun start(duration: Long = 500L) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener { progress = it.animatedValue as Float }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress <= 0f || progress >= 1f) return
        val maxRadius = minOf(width, height) / 2f
        // Dots travel from the center out to 0.8 of the half-size while their radius falls from
        // 1/12 of it to 0, so a dot's outer edge stays inside the inscribed circle. Example: at
        // 0.5 a dot sits at 0.4 of the half-size with radius 1/24 of it.
        val distance = maxRadius * 0.8f * progress
        val dotRadius = maxRadius / 12f * (1f - progress)
        for (i in 0 until DOTS_COUNT) {
            // Each dot is 360 / 7 degrees from the next, starting on the positive x-axis.
            val angle = Math.toRadians(i * 360.0 / DOTS_COUNT)
            canvas.drawCircle(
                width / 2f + (distance * cos(angle)).toFloat(),
                height / 2f + (distance * sin(angle)).toFloat(),
                dotRadius,
                paint
            )
        }
    }

    companion object {
        private const val DOTS_COUNT = 7
    }
}
