/*
 * Draws one frame of a burst ring from progress: a filled circle grows to full size by 0.5, then a
 * hollow grows from the center until nothing is left at 1. start animates progress from 0 to 1,
 * and nothing is drawn at exactly 0 or 1.
 */
package com.elrotia.widgets.like

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 点赞动画的圆环：progress 从 0 到 1 时圆先扩大再由内向外变空
 */
class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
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

    fun start(duration: Long = 300L) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener { progress = it.animatedValue as Float }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress <= 0f || progress >= 1f) return
        val maxRadius = minOf(width, height) / 2f
        // A stroke of width outer - inner, centered at the radii's midpoint, covers the band
        // between them. Example: at 0.75, outer is maxRadius and inner is maxRadius / 2, so the
        // ring fills the outer half.
        val outer = maxRadius * minOf(1f, progress * 2f)
        val inner = if (progress < 0.5f) 0f else maxRadius * (progress - 0.5f) * 2f
        paint.strokeWidth = outer - inner
        canvas.drawCircle(width / 2f, height / 2f, (outer + inner) / 2f, paint)
    }
}
