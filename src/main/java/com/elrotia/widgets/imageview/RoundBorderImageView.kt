/*
 * Draws the image clipped to a rounded rectangle, then draws a 1dp border along the same outline.
 * Changing the corner radius or the border color redraws the view.
 */
package com.elrotia.widgets.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆角带细边框的 ImageView
 */
open class RoundBorderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * Defaults to 4dp, converted to pixels.
     */
    var cornerRadius: Float = 4 * density
        set(value) {
            field = value
            invalidate()
        }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.parseColor("#E5E5E5")
    }
    private val clipPath = Path()
    private val bounds = RectF()

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        val half = borderPaint.strokeWidth / 2
        // A stroke is centered on its path, so insetting by half the stroke keeps the whole border
        // inside the view.
        bounds.set(half, half, width - half, height - half)
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        // Restoring before the border is drawn leaves the border itself unclipped.
        canvas.restore()
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint)
    }
}
